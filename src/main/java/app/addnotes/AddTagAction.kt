package app.addnotes

import android.widget.Toast
import app.model.TagModel
import app.ui.editnotes.adapter.NotesAdapter
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

/**
 * Callback for the add-tag dialog, where p1 is the entered name. It marks the screen as changed
 * only when the name is added.
 */
class AddTagAction(val activity: EditAddNotesBloodActivity) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.notesAdapter?.let { itA: NotesAdapter ->
            val tagModel: TagModel = TagModel(p1)
            // Duplicates are matched on exact tag text. A match shows a toast and leaves the list
            // unchanged.
            if (itA.listNotes.any { note -> note.tag == tagModel.tag }) {
                Toast.makeText(itA.context, itA.context.getString(R.string.the_name_already_exists_please_try_another_one), Toast.LENGTH_SHORT).show()
            } else {
                // New tags appear at the top of the list.
                itA.listNotes.add(0, tagModel)
                itA.notifyDataSetChanged()
                activity.hasChanges = true
                activity.addedTags.add(TagModel(p1))
            }
        }
        activity.addNoteDialog?.dismiss()
    }
}
