/*
 * Takes a weight and a height, lets the user switch the height between centimetres and feet plus
 * inches, and turns them into a BMI. initViews wires every click. The two height labels convert
 * field contents between modes. tvCalculate validates the visible fields, divides kilograms by
 * metres squared, and writes the rounded value plus two display strings to App's doubleState,
 * textState and labelState. It then moves BMIBloodFragment.viewPager to page 1. isFeetInput
 * records the current height mode, and isMetricWeight records whether the weight is in kilograms.
 * etHeightFt holds centimetres, while etCommaA and etHeightIn hold feet and inches.
 */
package app.main.tabs.bmi.units

import android.view.View
import android.widget.Toast
import app.ads.AdsUtils
import app.ui.binding.WeightHeightBaseBinding
import app.ui.base.BaseFragment
import com.solvatra.healthrate.health.App
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.tabs.bmi.BMIBloodFragment
import java.util.Locale
import kotlin.math.floor

/**
 * BMI Calculator Fragment
 */
class BmiCalculatorFragment : BaseFragment<BmiCalculatorViewModel, WeightHeightBaseBinding>() {
    /**
     * Centimetre height captured on the switch to feet/inches.
     */
    var heightCm = 0.0

    companion object {
        const val defaultTab = 0
    }

    override fun getViewModelClass(): Class<BmiCalculatorViewModel> {
        return BmiCalculatorViewModel::class.java
    }

    /**
     * Empties viewCache; onDestroyView does the same after the base teardown.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bmi_calculator
    }

    /**
     * Empty: every click handler is set in initViews.
     */
    override fun setupListeners() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the map keeps no View from the destroyed layout.
        viewCache.clear()
    }

    /**
     * Sets handlers on the two weight-unit labels first. It then sets debounced handlers on the
     * two height labels and the calculate button.
     */
    override fun initViews() {
        dataBinding.tvUnitLb.setOnClickListener(
            MetricToImperialListener(
                this
            )
        )
        dataBinding.tvUnitKg.setOnClickListener(
            ImperialToMetricListener(
                this
            )
        )

        // Switches to centimetres. Feet and inches are validated before the mode test, so bad
        // values there show the toast in either mode. Valid values while centimetres are already
        // active change nothing.
        AdsUtils.setDebouncedClick(dataBinding.tvHeiCm) {
            val weightFeet = dataBinding.etCommaA.text.toString()
            val weightInch = dataBinding.etHeightIn.text.toString()
            if (isInvalidFeet(weightFeet) || isInvalidInches(weightInch)) {
                Toast.makeText(requireContext(), getString(R.string.not_invalid), Toast.LENGTH_SHORT).show()
            } else if (isFeetInput) {
                // it is the clicked view and may be null. The clicked label gets the selected
                // border, and the other label is dimmed and loses its background.
                it?.setBackgroundResource(R.drawable.border_text_select)
                dataBinding.tvHeiCm.setTextColor(requireContext().getColor(R.color.color_323232))
                dataBinding.tvHeiFtIn.setTextColor(requireContext().getColor(R.color.color_424242_50))
                dataBinding.tvHeiFtIn.background = null
                dataBinding.ftInLayout.visibility = View.GONE
                dataBinding.etHeightFt.visibility = View.VISIBLE
                // Rebuilds the centimetre value from the feet and inches in the fields
                dataBinding.etHeightFt.setText((weightFeet.toDouble() * 30.48 + weightInch.toDouble() * 2.54).toString())
                // Example: 5 ft 7 in gives 152.4 + 17.78, about 170.18, written as a Double
                // string. The flag then marks centimetre mode.
                isFeetInput = false
            }
        }


        // Switches to feet and inches. Only the centimetre field is validated, and a click while
        // feet mode is already active changes nothing.
        AdsUtils.setDebouncedClick(dataBinding.tvHeiFtIn) {
            val weightCm = dataBinding.etHeightFt.text.toString()
            if (isInvalidCentimeters(weightCm)) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.not_invalid),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!isFeetInput) {
                it?.setBackgroundResource(R.drawable.border_text_select)
                dataBinding.tvHeiFtIn.setTextColor(requireContext().getColor(R.color.color_323232))
                dataBinding.tvHeiCm.setTextColor(requireContext().getColor(R.color.color_424242_50))
                dataBinding.tvHeiCm.background = null
                dataBinding.ftInLayout.visibility = View.VISIBLE
                dataBinding.etHeightFt.visibility = View.GONE

                // Whole feet of the centimetres, e.g. 170 gives 5.0.
                dataBinding.etCommaA.setText(
                    floor(
                        dataBinding.etHeightFt.text.toString()
                            .toDouble() / 30.48
                    ).toString()
                )
                // Inches start from centimetres / 2.54, e.g. 170 gives about 66.93, minus 12 × the
                // whole feet, floored to 6.0.
                dataBinding.etHeightIn.setText(
                    floor(
                        dataBinding.etHeightFt.text.toString()
                            .toDouble() / 2.54 - 12.toDouble() * floor(
                            dataBinding.etHeightFt.text.toString()
                                .toDouble() / 30.48
                        )
                    ).toString()
                )
                // Records the centimetre value that was split into feet and inches.
                heightCm = dataBinding.etHeightFt.text.toString().toDouble()
                isFeetInput = true
            }
        }

        // Reads all four fields. The height source is chosen by whether the centimetre field is
        // visible, not by isFeetInput.
        AdsUtils.setDebouncedClick(dataBinding.tvCalculate) {
            val w = dataBinding.edtWeight.text.toString()
            val hCm = dataBinding.etHeightFt.text.toString()
            val hF = dataBinding.etCommaA.text.toString()
            val hI = dataBinding.etHeightIn.text.toString()
            if (dataBinding.etHeightFt.visibility == View.VISIBLE) {
                // Centimetre path. Example: 70 kg and 170 cm give 70 / (1.7 × 1.7) ≈ 24.22,
                // formatted as "24.2" and parsed back to 24.2.
                if (isInvalidWeight(w) || isInvalidCentimeters(hCm)) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.not_invalid),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    App.getInstance().doubleState.setValue(
                        String.format(
                            Locale.US,
                            "%.1f",
                            weightKg(w) / (hCm.toDouble() / 100 * (hCm.toDouble() / 100))
                        ).toDouble()
                    )
                    // The stored text is the raw input with a Kg or Ib suffix chosen by
                    // isMetricWeight.
                    if (isMetricWeight) {
                        App.getInstance().textState.setValue("${w}Kg")
                    } else App.getInstance().textState.setValue("${w}Ib")

                    // The height label follows isFeetInput, not the visibility test above.
                    if (isFeetInput) {
                        App.getInstance().labelState.setValue("${hF}ft ${hI}in")
                    } else App.getInstance().labelState.setValue("${hCm}cm")

                    // The safe call leaves the page unchanged when the static viewPager is null.
                    BMIBloodFragment.viewPager?.setCurrentItem(1)

                }
            } else {

                // Feet/inch path. Weight, feet and inches are checked here; the centimetre field
                // is not.
                if (isInvalidWeight(w) || isInvalidFeet(hF) || isInvalidInches(hI)) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.not_invalid),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Example: 5 ft 7 in gives 170.18 cm. With 70 kg, the BMI is 70 / 2.896 ≈
                    // 24.17, stored as 24.2.
                    val hFtCm = hF.toDouble() * 30.48 + hI.toDouble() * 2.54
                    App.getInstance().doubleState.setValue(
                        String.format(Locale.US, "%.1f", weightKg(w) / (hFtCm / 100 * (hFtCm / 100))).toDouble()
                    )
                    if (isMetricWeight) {
                        App.getInstance().textState.setValue("${w}Kg")
                    } else App.getInstance().textState.setValue("${w}Ib")

                    if (isFeetInput) {
                        App.getInstance().labelState.setValue("${hF}ft ${hI}in")
                    } else App.getInstance().labelState.setValue("${hCm}cm")
                    BMIBloodFragment.viewPager?.setCurrentItem(1)
                }

            }
        }
    }

    /**
     * Views keyed by Int, emptied by clearViewCache and onDestroyView.
     */
    var viewCache = mutableMapOf<Int, View?>()

    /**
     * The weight in kilograms; a weight in pounds is converted with the factor the unit labels use.
     */
    private fun weightKg(w: String): Double = if (isMetricWeight) w.toDouble() else w.toDouble() / 2.2

    /**
     * false means the height is in centimetres. Only the two height-label handlers change it, and
     * calculate reads it for labelState.
     */
    var isFeetInput = false
    @JvmField
    var isMetricWeight = true
    /**
     * All four validators run the same AdsUtils checks in this order. || stops at the first check
     * that reports a problem, so empty input is caught before the numeric checks.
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

    /**
     * Public, unlike the other three validators, with the same checks.
     */
    fun isInvalidWeight(input: String?): Boolean {
        return AdsUtils.isEmptyInput(input) ||
                AdsUtils.isNotNumber(input) ||
                AdsUtils.isNegativeValue(input) ||
                AdsUtils.isInvalidLength(input)
    }
}
