/*
 * Holds a loading flag as observable LiveData, which stays false until it is set.
 */
package app.heartrate.start

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel

class StartMeasureViewModel : BaseViewModel() {
    var loadingState : MutableLiveData<Boolean> = MutableLiveData(false)
}
