/*
 * Sets the binding's layoutThree to visible; its body matches the other ShowLoading classes line
 * for line, differing only by name.
 */
package app.addnotes

import android.view.View
import app.ui.binding.ContentListBaseBinding
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class ShowLoadingCoroutine(val activity: EditAddNotesBloodActivity) {
    fun invokeSuspend() {
        (activity.getBinding() as ContentListBaseBinding).layoutThree.visibility = View.VISIBLE
    }
}
