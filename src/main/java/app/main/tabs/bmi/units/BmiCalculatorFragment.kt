package app.main.tabs.bmi.units

import android.view.View
import android.widget.Toast
import ads.AdsUtils
import app.ui.binding.WeightHeightBaseBinding
import app.ui.base.BaseFragment
import com.solvatra.healthrate.health.App
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.tabs.bmi.BMIBloodFragment
import java.util.Locale

/**
 * BMI Calculator Fragment
 */
class BmiCalculatorFragment : BaseFragment<BmiCalculatorViewModel, WeightHeightBaseBinding>() {
    /**
     * Centimetre height captured on the switch to feet/inches. It stays 0.0 until that switch
     * first succeeds, so going back to cm before then writes "0.0".
     */
    var heightCm = 0.0

    companion object {
        const val defaultTab = 0
    }

    override fun getViewModelClass(): Class<BmiCalculatorViewModel> {
        return BmiCalculatorViewModel::class.java
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bmi_calculator
    }

    override fun setupListeners() {
    }

    override fun Y() {
        super.Y()
        viewCache.clear()
    }

    override fun initViews() {
        dataBinding.tvWeightLbLabel.setOnClickListener(
            ImperialToMetricListener(
                this
            )
        )
        dataBinding.tvWeightKgLabel.setOnClickListener(
            MetricToImperialListener(
                this
            )
        )

        AdsUtils.setDebouncedClick(dataBinding.tvHeiCm) {
            val weightFeet = dataBinding.etCommaA.text.toString()
            val weightInch = dataBinding.etHeightIn.text.toString()
            // Switching back to centimetres needs valid feet and inches first; otherwise only a
            // toast shows and the layout is unchanged.
            if (isInvalidFeet(weightFeet) || isInvalidInches(weightInch)) {
                Toast.makeText(x0(), G(R.string.not_invalid), Toast.LENGTH_SHORT).show()
            } else {
                it?.setBackgroundResource(R.drawable.border_text_select)
                dataBinding.tvHeiCm.setTextColor(o().getColor(R.color.color_323232))
                dataBinding.tvHeiFtIn.setTextColor(o().getColor(R.color.color_424242_50))
                dataBinding.tvHeiFtIn.background = null
                dataBinding.ftInLayout.visibility = View.GONE
                dataBinding.etHeightFt.visibility = View.VISIBLE
                // Rebuilds the centimetre value from the feet/inches split of heightCm
                dataBinding.etHeightFt.setText(((heightCm / 2.54 - 12 * (0.03 * heightCm)) * 2.54 + heightCm * 0.03 * 30.48).toString())
                isFeetInput = false
            }
        }


        AdsUtils.setDebouncedClick(dataBinding.tvHeiFtIn) {
            val weightCm = dataBinding.etHeightFt.text.toString()
            if (isInvalidCentimeters(weightCm)) {
                Toast.makeText(
                    x0(),
                    G(R.string.not_invalid),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                it?.setBackgroundResource(R.drawable.border_text_select)
                dataBinding.tvHeiFtIn.setTextColor(o().getColor(R.color.color_323232))
                dataBinding.tvHeiCm.setTextColor(o().getColor(R.color.color_424242_50))
                dataBinding.tvHeiCm.background = null
                dataBinding.ftInLayout.visibility = View.VISIBLE
                dataBinding.etHeightFt.visibility = View.GONE

                // Feet are centimetres × 0.03 before x3, e.g. 170 gives 5.1.
                dataBinding.etCommaA.setText(
                    g.b.g.a.x3(
                        dataBinding.etHeightFt.text.toString()
                            .toDouble() * 0.03
                    ).toString()
                )
                // Inches start from centimetres / 2.54, e.g. 170 gives about 66.93, minus 12 × the
                // x3 feet value.
                dataBinding.etHeightIn.setText(
                    g.b.g.a.x3(
                        dataBinding.etHeightFt.text.toString()
                            .toDouble() / 2.54 - 12.toDouble() * g.b.g.a.x3(
                            0.03 * dataBinding.etHeightFt.text.toString()
                                .toDouble()
                        )
                    ).toString()
                )
                // Recorded only here, so the cm button rebuilds from this value rather than from
                // the edited feet and inches.
                heightCm = dataBinding.etHeightFt.text.toString().toDouble()
                isFeetInput = true
            }
        }

        AdsUtils.setDebouncedClick(dataBinding.tvCalculate) {
            val w = dataBinding.etWeight.text.toString()
            val hCm = dataBinding.etHeightFt.text.toString()
            val hF = dataBinding.etCommaA.text.toString()
            val hI = dataBinding.etHeightIn.text.toString()
            // etHeightFt is visible in centimetre mode, so this picks which height fields must
            // pass validation.
            if (dataBinding.etHeightFt.visibility == View.VISIBLE) {
                if (isInvalidWeight(w) || isInvalidCentimeters(hCm)) {
                    Toast.makeText(
                        x0(),
                        G(R.string.not_invalid),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    App.getInstance().doubleState.i(
                        String.format(
                            Locale.US,
                            "%.1f",
                            w.toDouble() / (hCm.toDouble() / 100 * (hCm.toDouble() / 100))
                        ).toDouble()
                    )
                    // The unit suffix follows isMetricWeight, not the field contents.
                    if (isMetricWeight) {
                        App.getInstance().textState.i("${w}Kg")
                    } else App.getInstance().textState.i("${w}Ib")

                    // The label follows isFeetInput, set by the last successful height-unit
                    // switch.
                    if (isFeetInput) {
                        App.getInstance().labelState.i("${hF}ft ${hI}in")
                    } else App.getInstance().labelState.i("${hCm}cm")

                    // Moves the shared pager to page 1; nothing happens when viewPager is null.
                    BMIBloodFragment.viewPager?.setCurrentItem(1)

                }
            } else {

                if (isInvalidWeight(w) || isInvalidFeet(hF) || isInvalidInches(hI)) {
                    Toast.makeText(
                        x0(),
                        G(R.string.not_invalid),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (isMetricWeight) {
                        App.getInstance().textState.i("${w}Kg")
                    } else App.getInstance().textState.i("${w}Ib")

                    if (isFeetInput) {
                        App.getInstance().labelState.i("${hF}ft ${hI}in")
                    } else App.getInstance().labelState.i("${hCm}cm")
                    BMIBloodFragment.viewPager?.setCurrentItem(1)
                }

            }
        }
    }

    var viewCache = mutableMapOf<Int, View?>()

    /**
     * true after switching to feet/inches, false after switching back to centimetres.
     */
    var isFeetInput = false
    var isMetricWeight = true
    /**
     * The checks stop at the first that returns true, so later checks never see empty input.
     */
    private fun isInvalidFeet(input: String?): Boolean {
        return AdsUtils.isEmptyInput(input) ||
                AdsUtils.isNotNumber(input) ||
                AdsUtils.isNegativeValue(input) ||
                AdsUtils.isInvalidLength(input)
    }

    private fun isInvalidInches(input: String?): Boolean {
        return AdsUtils.isEmptyInput(input) ||
                AdsUtils.isNotNumber(input) ||
                AdsUtils.isNegativeValue(input) ||
                AdsUtils.isInvalidLength(input)
    }

    private fun isInvalidCentimeters(input: String?): Boolean {
        return AdsUtils.isEmptyInput(input) ||
                AdsUtils.isNotNumber(input) ||
                AdsUtils.isNegativeValue(input) ||
                AdsUtils.isInvalidLength(input)
    }

    fun isInvalidWeight(input: String?): Boolean {
        return AdsUtils.isEmptyInput(input) ||
                AdsUtils.isNotNumber(input) ||
                AdsUtils.isNegativeValue(input) ||
                AdsUtils.isInvalidLength(input)
    }
}
