/*
 * Declares an empty view model that adds nothing to what BaseViewModel provides.
 */
package app.ui.stats

import app.ui.base.BaseViewModel

class StatsViewModel : BaseViewModel() {

}
