/*
 * Declares a store of BloodRecordModel items with add, update, list and count operations, Int
 * averages of pulse and pressures, and selected or filtered subsets.
 */
package app.core.dao

import app.model.BloodRecordModel

interface ListItemStore {
    fun addItem(repoModel: BloodRecordModel)
    fun getItems()  : List<BloodRecordModel?>

    fun getAveragePulse() : Int
    fun getAverageDiastolic()  : Int
    fun getSize()  : Int

    fun getAverageSystolic()  : Int
    /**
     * Items are removed by Int id, while addItem and updateItem take a whole model.
     */
    fun removeItem(id : Int)

    fun getNames() : List<String>
    fun updateItem(repoModel: BloodRecordModel)

    fun getSelectedItems() : List<BloodRecordModel>
    fun getFilteredItems() : List<BloodRecordModel>

}
