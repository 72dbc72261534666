/*
 * Shows the activity's layoutThree overlay, which the hide-and-finish callbacks later set to GONE.
 */
package app.addnotes

import android.view.View
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

suspend fun EditAddNotesBloodActivity.showProgressSuspend() {
    getBinding().layoutThree.visibility = View.VISIBLE
}
