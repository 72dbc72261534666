/*
 * Holds label items twice, as a plain list and as a LiveData list that starts empty for observers.
 */
package app.info.blood

import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class InfoViewModel : BaseViewModel() {
    val labelList = ArrayList<LabelItems>()
    val labelItems: MutableLiveData<MutableList<LabelItems>> = MutableLiveData(mutableListOf())
}
