package app.ui.history.pager

import com.solvatra.healthrate.health.ui.history.blood.BloodPressureHistoryFragment
import com.solvatra.healthrate.health.ui.history.heart.HeartHistoryBloodFragment
import e.p.b.e0
import e.p.b.j0
import e.p.b.m

class HistoryPagerAdapter(fm: e0) : j0(fm) {

    override fun a(position: Int): m {
        // Position 0 is the blood-pressure history; every other position, not just 1, gives the
        // heart history.
        return if (position == 0) {
            BloodPressureHistoryFragment()
        } else {
            HeartHistoryBloodFragment()
        }
    }

    override fun getCount(): Int = 2
}
