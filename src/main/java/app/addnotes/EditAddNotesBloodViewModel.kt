/*
 * Keeps a working notes list plus a LiveData, started empty, into which LoadNotesAfterProgress
 * posts that list.
 */
package app.addnotes

import androidx.lifecycle.MutableLiveData
import app.model.TagModel
import app.ui.base.BaseViewModel

class EditAddNotesBloodViewModel : BaseViewModel() {

    var notes :MutableList<TagModel> = mutableListOf()
    val notesLiveData : MutableLiveData<MutableList<TagModel>> = MutableLiveData(mutableListOf())

}
