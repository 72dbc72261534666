package app.addnotes

import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity

class InsertAddedTagsOnBackCoroutine(val activity: EditAddNotesBloodActivity) {
    fun invokeSuspend() {
        // Stores the pending added tags on back. Nothing is stored while the database is null.
        // Tags removed in this session are deleted first, so a name removed and added again stays.
        DeleteRemovedTagsCoroutine(activity).invokeSuspend()
        for (str in activity.addedTags) {
            activity.appDatabase?.getCategoryDao()?.addTag(str)
        }
    }
}
