package app.addnotes

import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class ReplaceAllTagsCoroutine(private val activity: EditAddNotesBloodActivity) {
    fun invokeSuspend() {
        // All stored tags are cleared first. If the adapter list is empty, nothing is re-added and
        // no tags remain.
        activity.appDatabase?.getCategoryDao()?.clearTags()
        // Re-inserts the adapter's tags in reverse order, so the first one in the list is stored last
        activity.notesAdapter!!.listNotes.takeIf { it.isNotEmpty() }?.toMutableList()?.apply {
            // Reversing a copy leaves the adapter's own order untouched.
            reverse()
            for (note in this) {
                activity.appDatabase?.getCategoryDao()?.addTag(note)
            }
        }
    }
}
