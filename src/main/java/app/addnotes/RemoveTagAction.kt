/*
 * Takes a tag out of the adapter list and the pending added tags, queues it in removedTags, marks
 * the screen changed and closes the dialog; a tag added and removed in one session is therefore
 * never inserted.
 */
package app.addnotes

import app.model.TagModel
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class RemoveTagAction(val activity: EditAddNotesBloodActivity, val tagModel: TagModel) : Function0<Unit> {
    override fun invoke() {
        try {
            activity.notesAdapter?.apply {
                listNotes.remove(tagModel)
                notifyDataSetChanged()
            }
            activity.hasChanges = true
            activity.addedTags.remove(tagModel)
            activity.removedTags.add(tagModel)
            activity.deleteTagDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
