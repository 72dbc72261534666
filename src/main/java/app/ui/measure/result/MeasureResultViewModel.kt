/*
 * Adds no members of its own to BaseViewModel.
 */
package app.ui.measure.result

import app.ui.base.BaseViewModel

class MeasureResultViewModel : BaseViewModel() {
}
