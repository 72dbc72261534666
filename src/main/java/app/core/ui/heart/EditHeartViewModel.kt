/*
 * Declares an empty view model that adds nothing to what BaseViewModel provides.
 */
package app.core.ui.heart

import app.ui.base.BaseViewModel

class EditHeartViewModel: BaseViewModel() {

}
