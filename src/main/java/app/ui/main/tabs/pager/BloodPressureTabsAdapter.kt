/*
 * Supplies a two-page fragment pager: page 0 shows blood pressure tracking and page 1 shows
 * TrackerHeartPressureFragment.
 */
package app.ui.main.tabs.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.tracker.pulse.list.TrackerHeartPressureFragment
import com.solvatra.healthrate.health.ui.main.tabs.tracker.blood.TrackerBloodPressureFragment

class BloodPressureTabsAdapter(fm : FragmentManager) :
    FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
       return 2
    }

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 falls to the heart fragment; a new instance is created each
        // time the pager asks for one.
        return if(position == 0){
            TrackerBloodPressureFragment()
        } else {
            TrackerHeartPressureFragment()
        }
    }
}
