/*
 * Sets layoutThree to gone before finishing with result code 1002, so the panel the ShowLoading
 * classes make visible is hidden on exit.
 */
package app.addnotes

import android.view.View
import app.ui.binding.ContentListBaseBinding
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class HideAndFinishOkAction(val activity: EditAddNotesBloodActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        (activity.getBinding() as ContentListBaseBinding).layoutThree.visibility = View.GONE
        activity.setResult(1002)
        activity.finish()
    }
}
