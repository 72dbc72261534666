package app.heartrate.result

import app.ui.base.BaseViewModel

/**
 * View model of the measuring screen. It adds nothing; the screen keeps its state itself.
 */
class ResultMeasureStub : BaseViewModel() {
}
