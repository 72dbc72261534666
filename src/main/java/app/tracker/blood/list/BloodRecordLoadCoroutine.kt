/*
 * Suspend step that reads the filtered blood records from the DAO into the view model's records
 * field without publishing them.
 */
package app.tracker.blood.list

import com.solvatra.healthrate.health.database.AppDatabase

class BloodRecordLoadCoroutine(val state: TrackerBloodPressureViewModel,
                          val mDb: AppDatabase) : suspend () -> Unit {
    override suspend fun invoke() {
        state.records = mDb.getRecordDao().getFilteredItems()
    }
}
