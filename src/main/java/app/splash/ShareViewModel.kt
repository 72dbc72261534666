/*
 * Adds no members of its own to BaseViewModel.
 */
package app.splash

import app.ui.base.BaseViewModel

class ShareViewModel : BaseViewModel() {
}
