/*
 * View model with no members of its own beyond those of BaseViewModel.
 */
package app.ui.editbp.listeners

import app.ui.base.BaseViewModel

class EditBloodPressureViewModel : BaseViewModel() {
}
