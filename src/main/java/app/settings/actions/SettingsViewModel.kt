/*
 * Adds nothing to BaseViewModel and declares no members of its own.
 */
package app.settings.actions

import app.ui.base.BaseViewModel

class SettingsViewModel : BaseViewModel()
