/*
 * Makes the receiver progress bar visible; it contains no suspension point.
 */
package app.addnotes

import android.view.View
import android.widget.ProgressBar

suspend fun ProgressBar.showProgressBarSuspend() {
    visibility = View.VISIBLE
}
