/*
 * Holds loaded heart records as a plain list, plus a LiveData that starts with its own empty list.
 */
package app.history.heart

import androidx.lifecycle.MutableLiveData
import app.model.RecordHeartModel
import app.ui.base.BaseViewModel

class HeartHistoryViewModel : BaseViewModel() {

    var records: List<RecordHeartModel> = ArrayList()

    var recordsLiveData = MutableLiveData<List<RecordHeartModel>>(ArrayList())
}
