package app.tracker.blood.list

import f.l.a.a.e.j_2
import f.l.a.a.g.c
import f.l.a.a.i.d_2

/**
 * Both callbacks are empty, so chart selections have no effect.
 */
class BloodEmptyChartListener : d_2 {
    override fun a(entry: j_2?, highlight: c?) {}
    override fun b() {}
}
