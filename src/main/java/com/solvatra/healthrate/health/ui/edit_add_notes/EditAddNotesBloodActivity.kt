/*
 * Shows a record's note tags as a wrapped, draggable list and saves the user's edits to a Room
 * database before closing. Tags are loaded from the launching intent into the view model, and a
 * LiveData observer fills the adapter. Dialogs add or delete tags, and drag-and-drop reorders
 * them. The activity keeps the pending state in hasChanges, isReordered, addedTags and
 * removedTags. Save and back read that state and pick one write path, each run through
 * AdsUtils.runInSequence as three steps: show loading, do the database work, then hide and finish.
 */
package com.solvatra.healthrate.health.ui.edit_add_notes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.ads.AdsUtils
import app.ads.AdManager
import app.model.TagModel
import app.ui.binding.ContentListBaseBinding
import app.core.dialog.AddNoteDialog
import app.core.dialog.DeleteTagDialog
import app.core.dialog.SaveChangesDialog
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.addnotes.AddTagAction
import app.addnotes.deleteNotesSuspend
import app.addnotes.DeleteRemovedTagsCoroutine
import app.addnotes.EditAddNotesBloodViewModel
import app.addnotes.HideAndFinishCancelAction
import app.addnotes.HideAndFinishDeleteAction
import app.addnotes.HideAndFinishOkAction
import app.addnotes.HideProgressAndFinish
import app.addnotes.HideProgressAndFinishAction
import app.addnotes.InsertAddedTagsCoroutine
import app.addnotes.InsertAddedTagsOnBackCoroutine
import app.addnotes.loadNewRecordsSuspend
import app.addnotes.LoadNotesAfterProgress
import app.addnotes.NotesListObserver
import app.addnotes.RemoveTagAction
import app.addnotes.ReplaceAllTagsCoroutine
import app.addnotes.ShowLoadingAfterDeleteCoroutine
import app.addnotes.ShowLoadingAfterSaveCoroutine
import app.addnotes.ShowLoadingCoroutine
import app.addnotes.ShowLoadingOnBackCoroutine
import app.addnotes.showProgressBarSuspend
import app.addnotes.showProgressSuspend
import app.ui.editnotes.adapter.NotesAdapter
import kotlin.reflect.KClass
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.database.AppDatabase
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.util.Collections

/**
 * Holds the editing state for the view model's notes; the dialogs and the action classes receive
 * this activity and work through its public fields.
 */
class EditAddNotesBloodActivity : BaseActivity<EditAddNotesBloodViewModel, ContentListBaseBinding>() {
    var notesAdapter: NotesAdapter? = null
    var saveChangesDialog: SaveChangesDialog? = null
    var addNoteDialog: AddNoteDialog? = null
    var deleteTagDialog: DeleteTagDialog? = null
    var itemTouchHelper: ItemTouchHelper? = null
    var appDatabase: AppDatabase? = null
    /**
     * In the code shown, only a drag sets this; back then asks whether to save before leaving.
     */
    var hasChanges = false
    /**
     * Checked first by both save and back, so a drag outranks any additions or removals and the
     * whole tag list is rewritten.
     */
    var isReordered = false
    /**
     * Only the sizes of these lists are read here, to choose the save branch; the lists are filled
     * outside this class.
     */
    var addedTags = mutableListOf<TagModel>()
    var removedTags = mutableListOf<TagModel>()

    // Drag in all directions (up, down, start, end), no swipe
    val touchCallback = object : ItemTouchHelper.SimpleCallback(51, 0) {
        // Moving a tag from position 2 to 3 swaps entries 2 and 3 in the adapter's own list, so
        // the list order is the saved order. It then refreshes the rows from each position onward.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // The positions are read before the swap and mark the two slots that exchange
            // contents.
            val oldPosition = viewHolder.getAdapterPosition()
            val newPosition = target.getAdapterPosition()
            isReordered = true
            hasChanges = true
            Collections.swap(notesAdapter?.listNotes, oldPosition, newPosition)
            notesAdapter?.notifyItemMoved(oldPosition, newPosition)
            notesAdapter?.listNotes?.size?.let {
                notesAdapter?.notifyItemRangeChanged(oldPosition, it)
            }
            notesAdapter?.listNotes?.size?.let {
                notesAdapter?.notifyItemRangeChanged(newPosition, it)
            }
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        }
    }

    override fun getViewModelClass(): Class<EditAddNotesBloodViewModel> {
        return EditAddNotesBloodViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_add_notes
    }

    override fun preInit() {
    }

    override fun injectFragment(fragment: BaseFragment<*, *>) {
    }

    override fun openScreen(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    /**
     * Loading runs in order: the progress bar appears, the view model loads records from the
     * intent, and then LoadNotesAfterProgress runs. Observing after the launch is enough, because
     * LiveData delivers its latest value once the activity is active.
     */
    override fun initData() {
        val progressBar = mDataBinding.progress
        AdsUtils.runInSequence(
            lifecycleScope,
            { progressBar.showProgressBarSuspend() },
            { mViewModel.loadNewRecordsSuspend(intent) },
            LoadNotesAfterProgress(progressBar, mViewModel)
        )
        mViewModel.notesLiveData.observe(this, NotesListObserver(this))

        val iconView = mDataBinding.iconView
        // Calls finish() directly, so this icon closes the screen without the unsaved-changes
        // prompt that onBackPressed shows.
        AdsUtils.setOnClick(iconView) { finish() }

        val addNewLayout = mDataBinding.layoutOne
        AdsUtils.setOnClick(addNewLayout) {
            addNoteDialog = AddNoteDialog(this, true, AddTagAction(this))
            addNoteDialog?.show()
        }

        val saveText = mDataBinding.titleText
        AdsUtils.setOnClick(saveText) {
            // Only one branch runs: a reorder replaces every tag, otherwise additions are saved,
            // with the removals, and removals alone when nothing was added.
            when {
                isReordered -> {
                    AdsUtils.runInSequence(
                        lifecycleScope,
                        { ShowLoadingCoroutine(this).invokeSuspend() },
                        { ReplaceAllTagsCoroutine(this).invokeSuspend() },
                        HideAndFinishOkAction(this)
                    )
                }
                addedTags.size > 0 -> {
                    AdsUtils.runInSequence(

                        lifecycleScope,
                        { ShowLoadingAfterSaveCoroutine(this).invokeSuspend() },
                        { InsertAddedTagsCoroutine(this).invokeSuspend() },
                        HideAndFinishDeleteAction(this)
                    )
                }
                else -> {
                    // Reached only without a reorder or additions; with removals pending, result
                    // 1002 and finish follow once they are deleted.
                    if (removedTags.size > 0) {
                        AdsUtils.runInSequence(
                            lifecycleScope,
                            { ShowLoadingAfterDeleteCoroutine(this).invokeSuspend() },
                            { DeleteRemovedTagsCoroutine(this).invokeSuspend() },
                            HideAndFinishCancelAction(this)
                        )
                    } else {
                        // With nothing pending, save still reports result 1002 to the caller.
                        setResult(1002)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Sets up the shared database, the banner and the tag list with drag support.
     */
    override fun setupListeners() {
        // Builds the database only when no shared instance exists yet. Later screens reuse
        // AppDatabase.instance, and this activity keeps its own reference in appDatabase.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                val builder = Room.databaseBuilder(
                    this.applicationContext,
                    AppDatabase::class.java,
                    "AppDatabase"
                )
                // Lets Room queries run on the main thread instead of throwing an exception there.
                builder.allowMainThreadQueries()
                AppDatabase.instance = builder.build()
            }
        }
        appDatabase = AppDatabase.instance

        // The banner loads only with a network connection, and the divider is shown only in that
        // case.
        if (AdsUtils.isNetworkAvailable(this)) {
            mDataBinding.divider.setVisibility(View.VISIBLE)
            AdManager.getInstance().loadBanner(this,getString(R.string.banner_all))
        } else {
            mDataBinding.divider.setVisibility(View.GONE)
        }

        val recycler = mDataBinding.recycler
        recycler.setHasFixedSize(true)
        // The adapter starts with an empty list, and the observer fills it later. Clicking a tag
        // opens a delete dialog tied to that tag through RemoveTagAction.
        notesAdapter = NotesAdapter(this, { tag, position ->
            deleteTagDialog = DeleteTagDialog(
                this,
                true,
                RemoveTagAction(this, tag)
            )
            deleteTagDialog?.show()
        }, arrayListOf())
        // Lays tags out left to right and centres each line, so short tags share a row.
        val flexboxLayoutManager = FlexboxLayoutManager(recycler.context)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER)
        recycler.setLayoutManager(flexboxLayoutManager)
        recycler.setAdapter(notesAdapter)

        // The helper is kept in itemTouchHelper and attached to the same recycler that shows the
        // tags.
        ItemTouchHelper(touchCallback).apply {
            itemTouchHelper = this
            attachToRecyclerView(mDataBinding.recycler)
        }
    }

    /**
     * Without pending changes, back behaves like save with nothing to do: it sets result 1002 and
     * finishes.
     */
    override fun onBackPressed() {
        if (hasChanges) {
            // The dialog callback closes the dialog first, then runs the database work.
            saveChangesDialog = SaveChangesDialog(this, true) {
                saveChangesDialog?.dismiss()
                // If the lists are empty when only hasChanges is set, no branch matches and the
                // screen stays open.
                when {
                    // The same branches as save: a reorder first, then additions with removals.
                    isReordered -> {
                        AdsUtils.runInSequence(
                            lifecycleScope,
                            { ShowLoadingOnBackCoroutine(this).invokeSuspend() },
                            { ReplaceAllTagsCoroutine(this).invokeSuspend() },
                            HideProgressAndFinish(this)
                        )
                    }
                    addedTags.size > 0 -> {
                        AdsUtils.runInSequence(
                            lifecycleScope,
                            { ShowLoadingOnBackCoroutine(this).invokeSuspend() },
                            { InsertAddedTagsOnBackCoroutine(this).invokeSuspend() },
                            HideProgressAndFinish(this)
                        )
                    }
                    // Removals use the suspend extensions on this activity instead of the
                    // coroutine classes used by the other two branches.
                    removedTags.size > 0 -> {
                        AdsUtils.runInSequence(
                            lifecycleScope,
                            { showProgressSuspend() },
                            { deleteNotesSuspend() }, HideProgressAndFinishAction(this)
                        )
                    }
                }
            }
            saveChangesDialog?.show()
        } else {
            setResult(1002)
            finish()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
