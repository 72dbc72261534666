package app.core.ui.heart

import com.solvatra.healthrate.health.ui.edit_tracker.heart.EditHeartActivity

class SaveHeartRecordAction(private val activity: EditHeartActivity) : () -> Unit {
    override fun invoke() {
        // heartRecord must be set before this runs, because the !! throws when heartRecord or its
        // id is null.
        activity.database?.getMeasureDao()?.setIndex(activity.heartRecord?.id!!)
        activity.returnToSource()
        // The dialog is dismissed last, after the index is saved and navigation back has started.
        activity.warningDialog?.dismiss()
    }
}
