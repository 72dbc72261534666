/*
 * Deletes each tag removed this session from the category DAO by name; skipped while the database
 * is null.
 */
package app.addnotes

import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class DeleteRemovedTagsCoroutine(private val activity: EditAddNotesBloodActivity) {
    fun invokeSuspend() {
        for (str in activity.removedTags) {
            activity.appDatabase?.getCategoryDao()?.deleteTag(str.tag)
        }
    }
}
