package app.main.tabs.bmi

import app.ui.main.tabs.bmi.result.BmiResultFragment
import app.main.tabs.bmi.units.BmiCalculatorFragment
import e.p.b.e0
import e.p.b.j0
import e.p.b.m

class BmiTabPagerAdapter(fm: e0): j0(fm) {
    override fun getCount() = 2
    /**
     * Positions beyond 1 fall back to the calculator, though getCount keeps them at 0 and 1.
     */
    override fun a(position: Int): m {
        return when(position){
            0 -> BmiCalculatorFragment()
            1 -> BmiResultFragment()
            else -> BmiCalculatorFragment()
        }
    }
}
