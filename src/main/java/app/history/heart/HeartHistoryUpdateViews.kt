/*
 * Takes a Unit argument, hides the progress bar, and chooses between the list and the empty view
 * based on whether viewModel.records holds anything.
 */
package app.history.heart

import android.view.View
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class HeartHistoryUpdateViews(
    private val progressBar: ProgressBar,
    private val viewModel: HeartHistoryViewModel,
    private val recyclerView: RecyclerView,
    private val emptyView: NestedScrollView
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        progressBar.visibility = View.GONE
        // An empty records list hides the list and shows the empty view instead.
        if (viewModel.records.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
        // Published after the visibility switch, so observers get the list that decided which view
        // is shown.
        viewModel.recordsLiveData.value = viewModel.records
    }
}
