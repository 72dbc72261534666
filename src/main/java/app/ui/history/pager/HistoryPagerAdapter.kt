/*
 * Gives a history pager two pages. Position 0 creates a BloodPressureHistoryFragment, and every
 * other position creates a HeartHistoryBloodFragment. Each getItem call builds a new instance.
 */
package app.ui.history.pager

import com.solvatra.healthrate.health.ui.history.blood.BloodPressureHistoryFragment
import com.solvatra.healthrate.health.ui.history.heart.HeartHistoryBloodFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment

class HistoryPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            BloodPressureHistoryFragment()
        } else {
            HeartHistoryBloodFragment()
        }
    }

    /**
     * Fixed at two, so positions 0 and 1 are the pages requested.
     */
    override fun getCount(): Int = 2
}
