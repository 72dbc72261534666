/*
 * A zero-argument function object for the heart edit screen. It removes the current record through
 * the measure DAO, navigates back, then closes the warning dialog.
 */
package app.core.ui.heart

import com.solvatra.healthrate.health.ui.edit_tracker.heart.EditHeartActivity

class DeleteHeartRecordAction(private val activity: EditHeartActivity) : () -> Unit {
    override fun invoke() {
        // heartRecord must be set before this runs, because the !! throws when heartRecord or its
        // id is null.
        activity.database?.getMeasureDao()?.removeItem(activity.heartRecord?.id!!)
        activity.returnToSource()
        // The dialog is dismissed last, after the record is deleted and navigation back has started.
        activity.warningDialog?.dismiss()
    }
}
