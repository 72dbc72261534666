package app.addnotes

import android.content.Intent
import app.model.TagModel

suspend fun EditAddNotesBloodViewModel.loadNewRecordsSuspend(intent: Intent?) {
    // Falls back to an empty list when the extra is missing or cannot be read
    notes = try {
        // The !! throws on a null intent or a missing extra, so the catch covers that too.
        intent?.getParcelableArrayListExtra<TagModel>("LIST_TAG_NEW_RECORD")!!
    } catch (e: Exception) {
        ArrayList<TagModel>()
    }
}
