/*
 * Forwards a tap on a note's delete icon to the adapter's onClickDeleteNote callback, passing the
 * note and the holder's position.
 */
package app.ui.editnotes.adapter

import android.view.View
import app.model.TagModel

class DeleteNoteClickListener(
    private val adapter: NotesAdapter,
    private val note: TagModel,
    private val holder: NotesAdapter.NoteViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onClickDeleteNote.invoke(note, holder.position)
    }
}
