/*
 * A suspend step that stores the measure DAO's filtered items in the view model's records.
 */
package app.history.heart

import com.solvatra.healthrate.health.database.AppDatabase

class HeartHistoryLoadRecords(
    private val viewModel: HeartHistoryViewModel,
    private val database: AppDatabase
) : suspend () -> Unit {
    override suspend fun invoke() {
        // filterNotNull drops null entries, so records holds only non-null values.
        viewModel.records = database.getMeasureDao().getFilteredItems().filterNotNull()
    }
}
