/*
 * Holds heart records twice, both starting empty: records as the raw load result and
 * recordsLiveData for observers.
 */
package app.tracker.pulse.list

import androidx.lifecycle.MutableLiveData
import app.model.RecordHeartModel
import app.ui.base.BaseViewModel

class TrackerHeartPressureViewModel : BaseViewModel() {
    var records: List<RecordHeartModel> = ArrayList()
    var recordsLiveData: MutableLiveData<List<RecordHeartModel>> = MutableLiveData(ArrayList())
}
