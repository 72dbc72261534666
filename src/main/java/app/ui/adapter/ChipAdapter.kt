/*
 * Shows TagModel tags as toggleable chips. Tapping a chip flips the selected flag on the model
 * object itself and redraws the list, and each bind styles the chip as selected or unselected from
 * that flag.
 */
package app.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdsUtils.setDebouncedClickListener
import app.model.TagModel
import app.ui.base.BaseAdapter
import app.ui.binding.NoteTextBaseBinding
import com.solvatra.healthrate.health.R

class ChipAdapter(
    private val context: Context,
    val notes: MutableList<TagModel>
) : BaseAdapter<NoteTextBaseBinding, TagModel>(notes) {
    override fun createViewHolder(binding: androidx.databinding.ViewDataBinding): RecyclerView.ViewHolder {
        return ChipViewHolder(binding as NoteTextBaseBinding)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_chip_bp
    }

    inner class ChipViewHolder(binding: NoteTextBaseBinding) :
        BaseAdapter<NoteTextBaseBinding, TagModel>.BaseViewHolder<Any>(binding) {

        override fun bindItem(item: Any) {
            item as TagModel
            binding.setNoteItem(item)
            binding.noteText.text = item.tag
            binding.noteLayout.setDebouncedClickListener {
                // A null or false flag becomes true and true becomes false, so an unset tag turns
                // selected on its first tap.
                item.selected = item.selected != true
                // Every row is rebound, so the tapped chip picks up its new text color and
                // background.
                notifyDataSetChanged()
            }
            if (item.selected == true) {
                binding.noteText.setTextColor(context.getColor(R.color.color_5D6063))
                binding.noteLayout.setBackgroundResource(R.drawable.border_select_bp_note)
            } else {
                binding.noteText.setTextColor(context.getColor(R.color.color_5D6063_60))
                binding.noteLayout.setBackgroundResource(R.drawable.buttons_ripple_bp_note)
            }
        }
        override fun unbindItem(item: Any) {
            item as TagModel
        }
    }
}
