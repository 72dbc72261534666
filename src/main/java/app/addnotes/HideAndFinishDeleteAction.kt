/*
 * Hides layoutThree and finishes the screen with result code 1002, in the same order and with the
 * same code as the Cancel and Ok actions.
 */
package app.addnotes

import android.view.View
import app.ui.binding.ContentListBaseBinding
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class HideAndFinishDeleteAction(val activity: EditAddNotesBloodActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        (activity.getBinding() as ContentListBaseBinding).layoutThree.visibility = View.GONE
        activity.setResult(1002)
        activity.finish()
    }
}
