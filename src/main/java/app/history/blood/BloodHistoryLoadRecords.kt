/*
 * A suspend step that replaces the view model's records with the record DAO's filtered items.
 */
package app.history.blood

import com.solvatra.healthrate.health.database.AppDatabase

class BloodHistoryLoadRecords(private val viewModel: BloodHistoryViewModel, private val database: AppDatabase) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.records = database.getRecordDao().getFilteredItems()
    }
}
