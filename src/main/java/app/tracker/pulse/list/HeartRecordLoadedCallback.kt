/*
 * Completion step that hides the progress bar, then posts the stored heart records to
 * recordsLiveData, which delivers them to observers on the main thread.
 */
package app.tracker.pulse.list

import android.view.View
import android.widget.ProgressBar

class HeartRecordLoadedCallback(val proBar: ProgressBar,
                           val trackerHeartPressureState: TrackerHeartPressureViewModel) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        proBar.visibility = View.GONE
        trackerHeartPressureState.recordsLiveData.postValue(trackerHeartPressureState.records)
    }
}
