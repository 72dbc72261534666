/*
 * Collects a short trimmed text and passes it to onClickSave. A TextWatcher on the edit field
 * shows a warning toast once the trimmed text reaches 20 characters. The isToastShown flag keeps
 * that to one toast for each stay at the limit. The save button checks the same trimmed text again
 * before calling back, and cancel closes the dialog.
 */
package app.core.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import app.ads.AdsUtils
import app.ads.AdsUtils.onClick
import app.ui.base.BaseDialog
import app.ui.binding.EditTagBaseBinding
import com.solvatra.healthrate.health.R

class AddNoteDialog(
    private val activity: Activity,
    cancelAble: Boolean,
    private val onClickSave: (String) -> Unit
) : BaseDialog<EditTagBaseBinding>(activity, cancelAble) {

    /**
     * Set once the length warning has shown; while true, text still at the limit shows no new
     * warning, and shorter text clears it.
     */
    private var isToastShown = false

    override fun getLayoutId(): Int = R.layout.dialog_add_note

    override fun preInit() {
        AdsUtils.loadAd(activity)
    }

    override fun initViews() {
    }

    override fun setupListeners() {
        binding.tagEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val text = binding.tagEdit.text?.trim().toString()
                // Example: at 20 characters the toast shows and the flag is set. A 21st character
                // returns here with no new toast. Deleting back to 19 clears the flag, so the
                // warning can show again.
                if (isToastShown && text.length >= 20) return

                if (text.length >= 20) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.input_content_cannot_exceed_20_characters),
                        Toast.LENGTH_SHORT
                    ).show()
                    isToastShown = true
                } else {
                    isToastShown = false
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {}

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {}
        })

        binding.saveButton.onClick {
            val content = binding.tagEdit.text?.trim().toString()
            // Input made only of spaces trims to empty and gets a prompt instead.
            if (content == "") {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.please_enter_a_name_for_the_new_tag),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Save accepts 1 to 20 trimmed characters, so exactly 20 passes even though the
                // watcher has already warned.
                if (content.length > 20) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.input_content_cannot_exceed_20_characters),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The dialog does not dismiss itself after saving.
                    onClickSave.invoke(content)
                }
            }
        }

        binding.cancelButton.onClick {
            dismiss()
        }
    }
}
