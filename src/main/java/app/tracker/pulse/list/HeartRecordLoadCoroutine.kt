/*
 * Suspend step that reads the filtered heart measures, drops null elements and stores the rest in
 * the view model's records without publishing them.
 */
package app.tracker.pulse.list

import com.solvatra.healthrate.health.database.AppDatabase

class HeartRecordLoadCoroutine(val trackerHeartPressureState: TrackerHeartPressureViewModel,
                          val mDb: AppDatabase) : suspend () -> Unit {
    override suspend fun invoke() {
        trackerHeartPressureState.records = mDb.getMeasureDao().getFilteredItems().filterNotNull()
    }
}
