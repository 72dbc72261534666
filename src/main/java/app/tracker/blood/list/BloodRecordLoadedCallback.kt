/*
 * Completion step that hides the progress bar, then posts the stored records to recordsLiveData,
 * which delivers them to observers on the main thread.
 */
package app.tracker.blood.list

import android.view.View
import android.widget.ProgressBar

class BloodRecordLoadedCallback(val proBar: ProgressBar,
                           val trackerBloodPressureState: TrackerBloodPressureViewModel) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        proBar.visibility = View.GONE
        trackerBloodPressureState.recordsLiveData.postValue(trackerBloodPressureState.records)
    }
}
