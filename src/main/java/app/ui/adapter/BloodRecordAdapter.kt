/*
 * Binds blood-pressure records into list rows. Each row shows systolic and diastolic values,
 * pulse, time and date, a card tinted from the record's own color string, a category label chosen
 * from keyType, and its tags joined into one line. Tapping the edit icon hands the record and its
 * position to onClickRecord.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdsUtils.setDebouncedClickListener
import app.model.BloodRecordModel
import app.ui.base.BaseAdapter
import app.ui.binding.BloodRecordBinding
import com.solvatra.healthrate.health.R

class BloodRecordAdapter(
    private val context: Context,
    listRecord: MutableList<BloodRecordModel>,
    private val onClickRecord: (record: BloodRecordModel, position: Int) -> Unit
) : BaseAdapter<BloodRecordBinding, BloodRecordModel>(listRecord) {

    override fun createViewHolder(binding: androidx.databinding.ViewDataBinding): RecyclerView.ViewHolder {
        return BloodRecordViewHolder(binding as BloodRecordBinding)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_record_blood
    }

    inner class BloodRecordViewHolder(binding: BloodRecordBinding) :
        BaseAdapter<BloodRecordBinding, BloodRecordModel>.BaseViewHolder<Any>(binding) {

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun bindItem(item: Any) {
            item as BloodRecordModel
            binding.setRecord(item)

            binding.diastolicText.text = item.diastolic.toString()
            binding.systolicText.text = item.systolic.toString()

            binding.pulseText.text = "${context.getString(R.string.pulse)} : ${item.pulse} BPM"

            binding.dateTimeText.text = item.recordTime + ", " + item.recordDate

            // colorInfo must be a string Color.parseColor accepts, such as #RRGGBB; otherwise
            // parseColor throws IllegalArgumentException and binding fails.
            binding.infoCard.setCardBackgroundColor(Color.parseColor(item.colorInfo))

            // Codes 2 to 6 map to the five categories; any other code, such as 0 or 7, also shows
            // the normal label.
            binding.typeText.text = when (item.keyType) {
                2 -> context.getString(R.string.normal_blood_pressure)
                3 -> context.getString(R.string.elevated_blood_pressure)
                4 -> context.getString(R.string.high_blood_pressure_stage_1)
                5 -> context.getString(R.string.high_blood_pressure_stage_2)
                6 -> context.getString(R.string.dangerously_high_blood_pressure)
                else -> context.getString(R.string.normal_blood_pressure)
            }

            // A TextView set to marquee ellipsizing scrolls only while it is selected.
            binding.typeText.isSelected = true
            var mTmp = ""

            var i = 0
            // Each tag becomes #tag, and tags are joined by a space and a comma, so tags a and b
            // give "#a ,#b"; a record with no tags leaves the text empty.
            if (item.tagNote.size > 0) {
                for (note in item.tagNote) {
                    i++
                    mTmp += "#${note.tag}"
                    if (i != item.tagNote.size) {
                        mTmp += " ,"
                    }
                }
            }

            binding.tagsText.text = mTmp
            binding.ivEdit.setDebouncedClickListener {
                // position is read when the icon is clicked, not when the row was bound.
                onClickRecord(item, position)
            }
        }

        override fun unbindItem(item: Any) {
            item as BloodRecordModel
        }


    }
}
