/*
 * Binds heart-rate records into list rows showing the bpm, a status label, and the time and date.
 * It passes the record and its position to onClickRecord when the row's icon is tapped. The label
 * comes from keyType while the colors come from bpm, so the two are chosen independently.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdsUtils.setDebouncedClickListener
import app.model.RecordHeartModel
import app.ui.base.BaseAdapter
import app.ui.binding.RecordCardBaseBinding
import com.solvatra.healthrate.health.R

class HeartRecordAdapter(
    private val context: Context,
    listRecord: MutableList<RecordHeartModel>,
    private val onClickRecord: (record: RecordHeartModel, position: Int) -> Unit
) : BaseAdapter<RecordCardBaseBinding, RecordHeartModel>(listRecord) {

    override fun createViewHolder(binding: androidx.databinding.ViewDataBinding): RecyclerView.ViewHolder {
        return HeartRecordViewHolder(binding as RecordCardBaseBinding)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_record_heart
    }

    inner class HeartRecordViewHolder(binding: RecordCardBaseBinding) :
        BaseAdapter<RecordCardBaseBinding, RecordHeartModel>.BaseViewHolder<Any>(binding) {

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun bindItem(item: Any) {
            item as RecordHeartModel
            binding.setRecord(item)
            binding.systolicText.text = item.bpm.toString()
            binding.diastolicText.text = item.type

            // keyType 1 reads slow, 2 reads normal, and every other value, including 0 or 3, reads
            // fast; this replaces the type text set just above.
            binding.diastolicText.text = when (item.keyType) {
                1 -> context.getString(R.string.slow)
                2 -> context.getString(R.string.normal)
                else -> context.getString(R.string.fast)
            }
            // 59 bpm gives blue, 60 through 100 gives green, and 101 or more gives red; the label
            // text and the card share one color.
            if (item.bpm < 60){
                binding.diastolicText.setTextColor(context.getColor(R.color.color_405FFF))
                binding.infoCard.setCardBackgroundColor(context.getColor(R.color.color_405FFF))

            } else if (item.bpm <= 100){
                binding.diastolicText.setTextColor(context.getColor(R.color.color_00C57E))
                binding.infoCard.setCardBackgroundColor(context.getColor(R.color.color_00C57E))

            } else{
                binding.diastolicText.setTextColor(context.getColor(R.color.color_D72626))
                binding.infoCard.setCardBackgroundColor(context.getColor(R.color.color_D72626))

            }

            binding.dateTimeText.text = item.time + ", " + item.date

            binding.iconView.setDebouncedClickListener {
                // position is read at click time rather than at bind time.
                onClickRecord(item, position)
            }
        }

        override fun unbindItem(item: Any) {
            item as RecordHeartModel
        }


    }
}
