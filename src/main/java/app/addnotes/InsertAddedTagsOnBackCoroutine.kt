package app.addnotes

import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class InsertAddedTagsOnBackCoroutine(val activity: EditAddNotesBloodActivity) {
    fun invokeSuspend() {
        // Stores the pending added tags on back. Nothing is stored while the database is null.
        for (str in activity.addedTags) {
            activity.database?.categoryDao?.addTag(str)
        }
    }
}
