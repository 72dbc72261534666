package app.tracker.pulse.list

import android.util.Log
import f.l.a.a.e.j_2
import f.l.a.a.g.c
import f.l.a.a.i.d_2

/**
 * Logs the selected entry under the fragment's tag; the other callback is empty.
 */
class HeartChartValueListener(val fragment: TrackerHeartPressureFragment) : d_2 {
    override fun a(entry: j_2?, highlight: c?) {
        Log.d(fragment.logTag, "onValueSelected: XIndex:${entry?.d()} Value:${entry?.c()}")
    }
    override fun b() {}
}
