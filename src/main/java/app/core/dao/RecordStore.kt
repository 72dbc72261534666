package app.core.dao

import app.model.RecordHeartModel

/**
 * getItems, getNames and getFilteredItems may all hold null entries.
 */
interface RecordStore {
    fun addItem(repoModel: RecordHeartModel)
    fun getItems()  : List<RecordHeartModel?>

    fun getMaxCount() : Int
    fun getCount()  : Int
    fun getSize()  : Int

    fun getTotal()  : Int
    fun setIndex (index : Int)

    fun getNames() : List<String?>
    fun removeItem(repoModel: RecordHeartModel)

    fun getFilteredItems() : List<RecordHeartModel?>

}
