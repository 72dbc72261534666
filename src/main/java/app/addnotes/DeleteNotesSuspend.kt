/*
 * Deletes every removed tag through the category DAO; nothing happens while the database is null.
 */
package app.addnotes

import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

suspend fun EditAddNotesBloodActivity.deleteNotesSuspend() {
    for (note in removedTags) {
        appDatabase?.getCategoryDao()?.deleteTag(note.tag)
    }
}
