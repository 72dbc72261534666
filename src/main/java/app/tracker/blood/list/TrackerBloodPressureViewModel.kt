/*
 * Holds blood records twice, both starting empty: records as the raw load result and
 * recordsLiveData for observers.
 */
package app.tracker.blood.list

import androidx.lifecycle.MutableLiveData
import app.model.BloodRecordModel
import app.ui.base.BaseViewModel

class TrackerBloodPressureViewModel : BaseViewModel() {
    var records: List<BloodRecordModel> = ArrayList()
    var recordsLiveData: MutableLiveData<List<BloodRecordModel>> = MutableLiveData(ArrayList())
}
