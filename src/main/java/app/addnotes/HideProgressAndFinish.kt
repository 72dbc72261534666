/*
 * Callback that hides the layoutThree overlay, sets result code 1002, then finishes the activity,
 * ignoring its Unit argument.
 */
package app.addnotes

import android.view.View
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class HideProgressAndFinish(
    private val activity: EditAddNotesBloodActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.getBinding().layoutThree.visibility = View.GONE
        activity.setResult(1002)
        activity.finish()
    }
}
