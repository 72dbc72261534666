/*
 * Drops rapid repeat taps and forwards the rest to action; a subclass must also be a
 * ThrottledClickListener, or the cast throws ClassCastException.
 */
package app.ui.click

import android.os.SystemClock
import android.view.View
import app.core.util.ThrottledClickListener

abstract class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0
    private var currentClickTime: Long = 0

    // Ignores clicks that follow the previous one within 300 ms
    override fun onClick(v: View) {
        currentClickTime = SystemClock.elapsedRealtime()
        if (currentClickTime - lastClickTime > 300) {
            (this as ThrottledClickListener).action(v)
        }
        // This is updated on dropped clicks too, so continuous fast tapping stays suppressed.
        lastClickTime = currentClickTime
    }


}
