/*
 * Binds TagModel notes into item_drag_chip rows for a RecyclerView, with BaseAdapter using
 * layoutId and createViewHolder to build each row. Each bound row shows the tag text and routes
 * taps on its icon, through DeleteNoteClickListener, to onClickDeleteNote with that note and the
 * row position.
 */
package app.ui.editnotes.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.model.TagModel
import app.ui.base.BaseAdapter
import app.ui.binding.NoteItemBaseBinding
import com.solvatra.healthrate.health.R
import app.ads.AdsUtils.setSafeClickListener

class NotesAdapter(
    val context: Context,
    val onClickDeleteNote: (TagModel, Int) -> Unit,
    val listNotes: MutableList<TagModel>
) : app.ui.base.BaseAdapter<NoteItemBaseBinding, TagModel>(listNotes)  {
    override val layoutId: Int
        get() = R.layout.item_drag_chip

    /**
     * The cast assumes the binding built from layoutId is a NoteItemBaseBinding.
     */
    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return NoteViewHolder(binding as NoteItemBaseBinding)
    }

    inner class NoteViewHolder(binding: NoteItemBaseBinding) : BaseViewHolder<Any>(binding) {
        override fun bind(data: Any) {
            val note = data as TagModel
            binding.setNoteItem(note)
            binding.label.text = note.tag
            (binding.icon).setSafeClickListener(DeleteNoteClickListener(this@NotesAdapter, note, this))
        }

        override fun bindPlaceholder(data: Any) {
            (data as TagModel)
        }
    }
}
