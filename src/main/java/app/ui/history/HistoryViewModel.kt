/*
 * Declares an empty view model that adds nothing to what BaseViewModel provides.
 */
package app.ui.history

import app.ui.base.BaseViewModel

class HistoryViewModel : BaseViewModel() {

}
