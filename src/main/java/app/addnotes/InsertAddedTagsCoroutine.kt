package app.addnotes

import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class InsertAddedTagsCoroutine(private val activity: EditAddNotesBloodActivity) {
    fun invokeSuspend() {
        // Stores the tags added in this session. Nothing is stored while the database or its DAO
        // is null.
        for (tagModel in activity.addedTags) {
            activity.database?.categoryDao?.addTag(tagModel)
        }
    }
}
