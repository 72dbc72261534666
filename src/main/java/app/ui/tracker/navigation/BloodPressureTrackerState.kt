/*
 * View model with no members of its own; all behaviour comes from BaseViewModel.
 */
package app.ui.tracker.navigation

import app.ui.base.BaseViewModel

class BloodPressureTrackerState : BaseViewModel()
