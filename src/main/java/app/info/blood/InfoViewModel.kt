package app.info.blood

import app.ui.base.BaseViewModel
import e.s.v

class InfoViewModel : BaseViewModel() {
    val labelList = ArrayList<LabelItems>()
    /**
     * Starts as an empty mutable list, separate from labelList.
     */
    val labelItems: v<MutableList<LabelItems>> = v(mutableListOf())
}
