/*
 * Unit callback with the same steps: hide the layoutThree overlay, set result 1002, and finish the
 * given activity.
 */
package app.addnotes

import android.view.View
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class HideProgressAndFinishAction(
    private val activity: EditAddNotesBloodActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.getBinding().layoutThree.visibility = View.GONE
        activity.setResult(1002)
        activity.finish()
    }
}
