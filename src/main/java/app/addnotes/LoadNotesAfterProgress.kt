/*
 * Hides the progress bar, then publishes the view model's notes list through postValue, which
 * accepts calls from any thread.
 */
package app.addnotes

import android.view.View
import android.widget.ProgressBar

class LoadNotesAfterProgress(
    private val progressBar: ProgressBar,
    private val viewModel: EditAddNotesBloodViewModel
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        progressBar.visibility = View.GONE
        viewModel.notesLiveData.postValue(viewModel.notes)
    }
}
