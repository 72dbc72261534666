/*
 * A suspend step that only makes the given progress bar visible.
 */
package app.history.heart

import android.view.View
import android.widget.ProgressBar

class HeartHistoryShowProgress(private val progressBar: ProgressBar) : suspend () -> Unit {
    override suspend fun invoke() {
        progressBar.visibility = View.VISIBLE
    }
}
