package app.addnotes

import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class InsertAddedTagsCoroutine(private val activity: EditAddNotesBloodActivity) {
    fun invokeSuspend() {
        // Stores the tags added in this session. Nothing is stored while the database or its DAO
        // is null.
        // Tags removed in this session are deleted first, so a name removed and added again stays.
        DeleteRemovedTagsCoroutine(activity).invokeSuspend()
        for (tagModel in activity.addedTags) {
            activity.appDatabase?.getCategoryDao()?.addTag(tagModel)
        }
    }
}
