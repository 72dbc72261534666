/*
 * View model for the add-manually screen; it adds nothing to BaseViewModel.
 */
package app.ui.addmanually

import app.ui.base.BaseViewModel

class AddManuallyViewModel : BaseViewModel() {

}
