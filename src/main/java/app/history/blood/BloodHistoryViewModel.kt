/*
 * Holds loaded blood pressure records as a plain list, plus a LiveData that starts with its own
 * empty list.
 */
package app.history.blood

import androidx.lifecycle.MutableLiveData
import app.model.BloodRecordModel
import app.ui.base.BaseViewModel

class BloodHistoryViewModel : BaseViewModel() {

    var records: List<BloodRecordModel> = ArrayList()

    var recordsLiveData = MutableLiveData<List<BloodRecordModel>>(ArrayList())
}
