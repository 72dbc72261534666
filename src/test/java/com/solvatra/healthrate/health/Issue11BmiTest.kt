/*
 * Checks the BMI tab of the main screen: its calculator page, the unit switches for weight and
 * height, the result page and the colour bands. Each test opens the tab in openBmiTab and looks
 * views up through pager, whose page 0 is the calculator and page 1 the result. calculate fills
 * only the fields it is given before tapping calculate, so a test can keep values already
 * converted by a unit switch.
 */
package com.solvatra.healthrate.health

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.solvatra.healthrate.health.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 11: the BMI tab, its calculator, units, result page and bands. */
@RunWith(RobolectricTestRunner::class)
class Issue11BmiTest {
    /**
     * Set in openBmiTab before each test.
     */
    private lateinit var pager: ViewPager

    @Before
    fun openBmiTab() {
        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.ll_bmi).tap()
        pager = main.findViewById(R.id.viewpager)
    }

    /**
     * Searching from the pager finds views on both pages, whichever one is current.
     */
    private fun <T : View> v(id: Int): T = pager.findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * Looks the level colour up by name, so n must have a matching color_level_n resource.
     */
    private fun level(n: Int) = app.getColor(app.resources.getIdentifier("color_level_$n", "color", app.packageName))

    private fun calculate(weight: String? = null, height: String? = null) {
        weight?.let { v<EditText>(R.id.tv_weight).setText(it) }
        height?.let { v<EditText>(R.id.tv_height).setText(it) }
        v<View>(R.id.tv_calculate).tap()
    }

    @Test
    fun bmiTabShowsTheCalculatorPage() {
        assertEquals(0, pager.currentItem)
        assertTrue(v<View>(R.id.tv_weight).isShown && v<View>(R.id.tv_height).isShown)
    }

    @Test
    fun metricInputGivesTheBmiToOneDecimalWithLabelAndLevelColours() {
        // 70 / 1.75² = 70 / 3.0625 = 22.86, shown to one decimal as 22.9, which falls in level 4.
        calculate("70", "175")
        assertEquals(1, pager.currentItem)
        assertEquals("22.9", text(R.id.tv_result))
        assertEquals("70Kg | 175cm", text(R.id.tv_weight_height))
        assertEquals(level(4), v<TextView>(R.id.tv_result).currentTextColor)
        assertEquals(level(4), v<TextView>(R.id.tv_description).currentTextColor)
    }

    @Test
    fun invalidInputShowsTheMessageAndStays() {
        // Blank, non-numeric and negative weights, and a blank or lone-dot height, each give
        // exactly one toast and leave the pager on the calculator.
        for ((weight, height) in listOf("" to "175", "abc" to "175", "-70" to "175", "70" to "", "70" to ".")) {
            val toasts = ShadowToast.shownToastCount()
            calculate(weight, height)
            assertEquals(toasts + 1, ShadowToast.shownToastCount())
            assertEquals(app.getString(R.string.not_invalid), ShadowToast.getTextOfLatestToast())
            assertEquals(0, pager.currentItem)
        }
        v<EditText>(R.id.tv_weight).setText("")
        val toasts = ShadowToast.shownToastCount()
        // With the weight blank, each unit switch is refused with a toast: the pound label stays
        // grey and the feet-and-inches row stays hidden.
        v<View>(R.id.tv_wei_ib).tap()
        v<View>(R.id.tv_hei_ft_in).tap()
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertEquals(app.getColor(R.color.color_424242_50), v<TextView>(R.id.tv_wei_ib).currentTextColor)
        assertEquals(View.GONE, v<View>(R.id.ll_ft_in).visibility)
    }

    @Test
    fun weightLabelsSwitchUnitAndConvertAndPoundsCountAsPounds() {
        v<EditText>(R.id.tv_weight).setText("70")
        v<View>(R.id.tv_wei_ib).tap()
        // 70 kg shows as 154.0 lb, a factor of 2.2.
        assertEquals("154.0", text(R.id.tv_weight))
        v<View>(R.id.tv_wei_ib).tap() // the unit in use converts nothing
        assertEquals("154.0", text(R.id.tv_weight))
        assertEquals(app.getColor(R.color.color_323232), v<TextView>(R.id.tv_wei_ib).currentTextColor)
        assertEquals(app.getColor(R.color.color_424242_50), v<TextView>(R.id.tv_wei_kg).currentTextColor)
        calculate(height = "175")
        // 154.0 lb is 70 kg again, so the BMI matches the metric case.
        assertEquals("22.9", text(R.id.tv_result))
        assertEquals("154.0Ib | 175cm", text(R.id.tv_weight_height))

        v<View>(R.id.tv_wei_kg).tap()
        v<View>(R.id.tv_wei_kg).tap()
        // The first tap converts back, 154.0 / 2.2 = 70.0; the second tap changes nothing.
        assertEquals("70.0", text(R.id.tv_weight))
        assertEquals(app.getColor(R.color.color_323232), v<TextView>(R.id.tv_wei_kg).currentTextColor)
        calculate()
        assertEquals("22.9", text(R.id.tv_result))
        assertEquals("70.0Kg | 175cm", text(R.id.tv_weight_height))
    }

    @Test
    fun heightLabelsSwitchUnitAndConvertAndFeetInchesGiveTheirBmi() {
        v<EditText>(R.id.tv_weight).setText("70")
        v<EditText>(R.id.tv_height).setText("175")
        v<View>(R.id.tv_hei_ft_in).tap()
        // 175 cm is 68.9 inches, shown as 5 feet and 8.0 inches, with the part inch dropped.
        assertEquals("5.0", text(R.id.tv_ft))
        assertEquals("8.0", text(R.id.tv_in))
        assertTrue(v<View>(R.id.ll_ft_in).isShown && !v<View>(R.id.tv_height).isShown)
        calculate()
        // 23.5 is the BMI for 68 inches (172.72 cm), not for 175 cm, so the shown feet and inches
        // are what the calculation uses.
        assertEquals("23.5", text(R.id.tv_result))
        assertEquals("70Kg | 5.0ft 8.0in", text(R.id.tv_weight_height))

        v<EditText>(R.id.tv_ft).setText("6")
        v<EditText>(R.id.tv_in).setText("0")
        v<View>(R.id.tv_hei_ft_in).tap() // the unit in use keeps the feet and inches typed
        assertEquals("6", text(R.id.tv_ft))
        v<View>(R.id.tv_hei_cm).tap()
        // 6 ft 0 in is 72 inches × 2.54 = 182.88 cm.
        assertEquals("182.88", text(R.id.tv_height))
        v<EditText>(R.id.tv_height).setText("180")
        v<View>(R.id.tv_hei_cm).tap()
        assertEquals("180", text(R.id.tv_height))
        v<EditText>(R.id.tv_height).setText("182.88")
        assertTrue(v<View>(R.id.tv_height).isShown && !v<View>(R.id.ll_ft_in).isShown)
        calculate()
        // 70 / 1.8288² = 20.93, shown as 20.9.
        assertEquals("20.9", text(R.id.tv_result))
        assertEquals("70Kg | 182.88cm", text(R.id.tv_weight_height))
    }

    @Test
    fun recalculateReturnsToTheCalculatorWithTheStateReset() {
        calculate("70", "175")
        v<View>(R.id.tv_recalculate).tap()
        assertEquals(0, pager.currentItem)
        // Recalculate clears the result and the shared states held by App, so the next calculation
        // starts fresh.
        assertEquals("0.0", text(R.id.tv_result))
        with(App.getInstance()) {
            assertEquals(listOf(0.0, "", ""), listOf(doubleState.value, textState.value, labelState.value))
        }
        calculate("90", "175")
        // 90 / 3.0625 = 29.39, shown as 29.4, which falls in level 5.
        assertEquals("29.4", text(R.id.tv_result))
        assertEquals(level(5), v<TextView>(R.id.tv_result).currentTextColor)
    }

    /** The bands as BmiLevelObserver draws them: at most 16, 16.9, 18.4, 24.9, 29.9, 34.9, 39.9, then 40 and more. */
    @Test
    fun bandEdgesPickTheLevelColours() {
        val edges = listOf("16" to 1, "16.1" to 2, "16.9" to 2, "17" to 3, "18.4" to 3, "18.5" to 4, "24.9" to 4,
            "25" to 5, "29.9" to 5, "30" to 6, "34.9" to 6, "35" to 7, "39.9" to 7, "40" to 8, "60" to 8)
        // A height of 100 cm makes the BMI equal the weight, so each weight string is the BMI
        // being tested.
        for ((bmi, n) in edges) {
            calculate(bmi, "100")
            assertEquals(bmi, level(n), v<TextView>(R.id.tv_result).currentTextColor)
            assertEquals(bmi, level(n), v<TextView>(R.id.tv_description).currentTextColor)
            // Each level also has its own recalculate button background, checked by drawable
            // resource id.
            val button = app.resources.getIdentifier("border_tv_recalculate_level_0$n", "drawable", app.packageName)
            assertEquals(bmi, button, shadowOf(v<View>(R.id.tv_recalculate).background).createdFromResId)
        }
    }
}
