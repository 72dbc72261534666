/*
 * Gives a pager two pages: position 0 is BmiCalculatorFragment and position 1 is
 * BmiResultFragment. Any other position also yields a new calculator fragment.
 */
package app.main.tabs.bmi

import app.bmi.result.BmiResultFragment
import app.main.tabs.bmi.units.BmiCalculatorFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment

class BmiTabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getCount() = 2
    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> BmiCalculatorFragment()
            // This is page 1, the page BmiCalculatorFragment shows after computing a result.
            1 -> BmiResultFragment()
            else -> BmiCalculatorFragment()
        }
    }
}
