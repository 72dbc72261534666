/*
 * Implemented together with DebouncedClickListener; AdsUtils.setSafeClickListener forwards action
 * to its lambda.
 */
package app.core.util

import android.view.View

/**
 * The click action of a DebouncedClickListener, run for taps more than 300 ms apart.
 */
interface ThrottledClickListener {
    fun action(v: View)
}
