package app.tracker.pulse.list

import android.view.View
import android.widget.ProgressBar

// Shows the progress bar before the records are loaded.
class HeartProgressVisibleCoroutine(val proBar: ProgressBar) : suspend () -> Unit {
    override suspend fun invoke() {
        // This touches a view, so it must run on the main thread.
        proBar.visibility = View.VISIBLE
    }
}
