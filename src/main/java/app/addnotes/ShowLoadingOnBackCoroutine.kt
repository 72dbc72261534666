/*
 * Turns layoutThree visible on the activity's binding; HideAndFinish actions later set it gone and
 * finish with result 1002.
 */
package app.addnotes

import android.view.View
import app.ui.binding.ContentListBaseBinding
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class ShowLoadingOnBackCoroutine(val activity: EditAddNotesBloodActivity) {
    fun invokeSuspend() {
        (activity.getBinding() as ContentListBaseBinding).layoutThree.visibility = View.VISIBLE
    }
}
