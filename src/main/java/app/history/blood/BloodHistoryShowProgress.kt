/*
 * A suspend step that only makes the given progress bar visible.
 */
package app.history.blood

import android.view.View
import android.widget.ProgressBar

class BloodHistoryShowProgress(private val progressBar: ProgressBar) : suspend () -> Unit {
    override suspend fun invoke() {
        progressBar.visibility = View.VISIBLE
    }
}
