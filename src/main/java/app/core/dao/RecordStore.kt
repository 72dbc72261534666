/*
 * Declares a store of RecordHeartModel items with add, update, remove by id, and Int minimum,
 * maximum and average bpm.
 */
package app.core.dao

import app.model.RecordHeartModel

interface RecordStore {
    fun addItem(repoModel: RecordHeartModel)
    fun getItems()  : List<RecordHeartModel?>

    fun getMinBpm() : Int
    fun getMaxBpm()  : Int
    fun getSize()  : Int

    fun getAverageBpm()  : Int
    fun removeItem(id : Int)

    /**
     * Unlike ListItemStore, the names list may hold null entries.
     */
    fun getNames() : List<String?>
    fun updateItem(repoModel: RecordHeartModel)

    fun getFilteredItems() : List<RecordHeartModel?>

}
