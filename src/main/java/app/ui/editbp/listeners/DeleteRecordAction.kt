/*
 * Removes the current blood record by id, goes back, then dismisses the delete dialog; when the
 * DAO exists, a null bloodRecord or id throws.
 */
package app.ui.editbp.listeners

import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity

class DeleteRecordAction(activity: EditBloodPressureActivity) : () -> Unit  {
    private val activity: EditBloodPressureActivity = activity
    override fun invoke() {
        activity.database?.getRecordDao()?.removeItem(activity.bloodRecord?.id!!)
        activity.goBack()
        activity.deleteDialog?.dismiss()
    }
}
