package app.core.dao

import app.model.BloodRecordModel

/**
 * getItems may hold null entries, while the selected and filtered lists hold none.
 */
interface ListItemStore {
    fun addItem(repoModel: BloodRecordModel)
    fun getItems()  : List<BloodRecordModel?>

    fun getMaxCount() : Int
    fun getCount()  : Int
    fun getSize()  : Int

    fun getTotal()  : Int
    fun setIndex (index : Int)

    fun getNames() : List<String>
    fun removeItem(repoModel: BloodRecordModel)

    fun getSelectedItems() : List<BloodRecordModel>
    fun getFilteredItems() : List<BloodRecordModel>

}
