/*
 * Screen for entering a heart-rate value by hand, together with a date and time. setupListeners
 * configures the toolbar and banner and pre-fills the date and time fields with the current
 * moment. initData wires the back icon, the date and time pickers, and the calculate button. A
 * value from 40 to 200 opens CalculateHeartRateDialog with the entered date and time and an action
 * that opens the main screen after saving. Back always navigates to NewRecordsHeartsActivity and
 * closes this screen.
 */
package com.solvatra.healthrate.health.ui.add_manually

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.ads.AdsUtils
import app.ads.AdManager
import app.ui.binding.HeartPercentBindingBase
import app.core.dialog.CalculateHeartRateDialog
import app.ui.addmanually.AddManuallyDateListener
import app.ui.addmanually.AddManuallyTimeListener
import app.ui.addmanually.AddManuallyViewModel
import app.ui.addmanually.OpenMainAfterSaveAction
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.new_record_heart.NewRecordsHeartsActivity
import java.util.Calendar

class AddManuallyBloodActivity  : BaseActivity<AddManuallyViewModel, HeartPercentBindingBase>()  {

    /**
     * Each valid calculate tap replaces this with a new dialog.
     */
    var inputDialog: CalculateHeartRateDialog? = null
    /**
     * Required by BaseActivity and does nothing here.
     */
    override fun bindFragment(fragment: BaseFragment<*, *>) {
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_add_manually
    }

    override fun getViewModelClass(): Class<AddManuallyViewModel> {
        return AddManuallyViewModel::class.java
    }

    override fun preInit() {}

    override fun initData() {
        val iv_back = mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back)
        // The toolbar back icon goes through onBackPressed, so both paths lead to the same
        // navigation.
        AdsUtils.setOnClick(iv_back) {
            onBackPressed()
        }
        val date_text = mDataBinding.dateText
        AdsUtils.setOnClick(date_text) {
            // The picker opens on today's date. Calendar's 0-based month is passed unchanged,
            // which is what DatePickerDialog expects.
            val c = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog(
                this@AddManuallyBloodActivity,
                R.style.TimePickerTheme,
                AddManuallyDateListener(this@AddManuallyBloodActivity),
                c[Calendar.YEAR],
                c[Calendar.MONTH],
                c[Calendar.DATE]
            )
            datePickerDialog.show()
        }
        val time_text = mDataBinding.timeText
        AdsUtils.setOnClick(time_text) {
            val c = Calendar.getInstance()
            // The false argument makes the picker use 12-hour display.
            val timePickerDialog = TimePickerDialog(
                this@AddManuallyBloodActivity,
                R.style.TimePickerTheme,
                AddManuallyTimeListener(this@AddManuallyBloodActivity),
                c[Calendar.HOUR_OF_DAY],
                c[Calendar.MINUTE],
                false
            )
            timePickerDialog.show()
        }

        val calculate_button = mDataBinding.calculateButton
        AdsUtils.setOnClick(calculate_button) {
            // The fields are read at tap time, so they reflect whatever the picker listeners or
            // setupListeners last wrote.
            val result = mDataBinding.resultEdit.text.trim().toString()
            val date = mDataBinding.dateText.text.toString()
            val time = mDataBinding.timeText.text.toString()
            // Empty or non-numeric input becomes 0 and fails the range check. For example, "75"
            // opens the dialog, while "abc" or "201" shows the toast. The toInt below therefore
            // only runs on a parsed value.
            if ((result.toIntOrNull() ?: 0) in 40..200) {
                inputDialog = CalculateHeartRateDialog(
                    this@AddManuallyBloodActivity, true, result.toInt(),
                    date, time, OpenMainAfterSaveAction(this@AddManuallyBloodActivity)
                )
                inputDialog?.show()
            } else {
                Toast.makeText(
                    this@AddManuallyBloodActivity,
                    getString(R.string.please_input_a_valid_value),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun setupListeners() {

        val tv_title = mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title)
        tv_title.text = getString(R.string.add_manually)
        val iv_back = mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back)
        iv_back.visibility = View.VISIBLE
        val iv_view = mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view)
        iv_view.visibility = View.VISIBLE
        val tv_history = mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history)
        tv_history.visibility = View.GONE
        // The banner is shown and loaded only with a network connection; otherwise it is hidden.
        if (AdsUtils.isNetworkAvailable(this)) {
            mDataBinding.banner.visibility = View.VISIBLE
            AdManager.getInstance().loadBanner(this, getString(R.string.banner_all))
        } else {
            mDataBinding.banner.visibility = View.GONE
        }
        val c = Calendar.getInstance()
        val day = c[Calendar.DATE]
        // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12.
        val month = c[Calendar.MONTH]+1
        val year = c[Calendar.YEAR]
        // These branches zero-pad day and month to two digits in day/month/year order. For
        // example, day 5 of month 3 gives "05/03/" followed by the year.
        if (month>9 && day > 9){
            mDataBinding.dateText.text = "$day/$month/$year"
        }
        else if (month>9 && day  <10){
            mDataBinding.dateText.text = "0$day/$month/$year"
        }
        else if (month < 10 && day > 9){
            mDataBinding.dateText.text = "$day/0$month/$year"
        }
        else{
            mDataBinding.dateText.text = "0$day/0$month/$year"
        }


        // These branches build a 24-hour time with both parts zero-padded. For example, 9:07 gives
        // "09:07" and 14:30 gives "14:30".
        val time = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        if (time < 10 && minute > 9){
            mDataBinding.timeText.text = "0$time:$minute"
        }
        else if (time>9 && minute < 10){
            mDataBinding.timeText.text = "$time:0$minute"
        }
        else if (time<10 && minute<10){
            mDataBinding.timeText.text = "0$time:0$minute"
        }
        else{
            mDataBinding.timeText.text = "$time:$minute"
        }
    }

    override fun onBackPressed() {
        // The activity navigates explicitly and then finishes, so this screen is not left on the
        // back stack.
        AdsUtils.navigateTo(this, NewRecordsHeartsActivity::class.java)
        finish()
    }
    override fun openScreen(fragment: kotlin.reflect.KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }
}
