/*
 * Exercises the blood-pressure tag manager: reaching it from the new-record notes dialog, then
 * adding, refusing, deleting, dragging and saving tags, and leaving with unsaved changes. Most
 * tests open the manager directly with the intent manager() builds from the category DAO's current
 * tags. They change the on-screen list through its dialogs, read labels back from bound view
 * holders, and compare them with what the DAO holds after save. Every expectation is written
 * relative to seeded, the stored tag order at the start of each test.
 */
package com.solvatra.healthrate.health

import android.content.Intent
import android.widget.TextView
import app.core.dialog.AddNoteDialog
import app.core.dialog.BpNotesDialog
import app.core.dialog.DeleteTagDialog
import app.core.dialog.SaveChangesDialog
import app.ui.adapter.ChipAdapter
import app.ui.editnotes.adapter.NotesAdapter
import com.solvatra.healthrate.health.ui.edit_add_notes.EditAddNotesBloodActivity
import com.solvatra.healthrate.health.ui.new_record_blood.NewRecordBloodPressureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Issue8TagsTest {

    /**
     * A getter, so each use reads app.database again.
     */
    private val dao get() = app.database!!.getCategoryDao()
    /**
     * The stored tags in stored order, which is also the order the manager and the chips list
     * show.
     */
    private val seeded = listOf("Signature", "Crazy", "Melt", "Run", "Lazy", "Diet", "Nightmare", "Right", "Left")

    @Test
    fun notesDialogOpensTheTagManagerWhoseBackReturnsToTheDialog() {
        val record = start(NewRecordBloodPressureActivity::class.java).get()
        record.mDataBinding.layoutTwo.tap()
        chips().binding.actionText.tap()
        val open = nextStarted()!!
        val manager = start(EditAddNotesBloodActivity::class.java, open).get()
        assertEquals(seeded, labels(manager))
        manager.onBackPressed()
        assertTrue(manager.isFinishing)
        // Feeds the manager's result code back to the record screen, which then shows the notes
        // dialog again with the same tags.
        shadowOf(record).receiveResult(open, shadowOf(manager).resultCode, null)
        val again = chips()
        assertTrue(again.isShowing)
        assertEquals(seeded, (again.binding.notesList.adapter as ChipAdapter).notes.map { it.tag })
    }

    @Test
    fun addRefusesEmptyTooLongAndExistingNamesAndSaveStoresAValidOne() {
        val manager = manager()
        // The three refusals are a spaces-only name, 21 characters against a 20-character limit,
        // and an existing name. Each shows its own toast and leaves the list unchanged.
        listOf("  " to R.string.please_enter_a_name_for_the_new_tag, "a".repeat(21) to R.string.input_content_cannot_exceed_20_characters,
            "Left" to R.string.the_name_already_exists_please_try_another_one).forEach { (name, message) ->
            add(manager, name)
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
            assertEquals(seeded, labels(manager))
        }
        // Exactly 20 characters is accepted, and a new tag goes to the top of the list.
        add(manager, "a".repeat(20))
        assertEquals(listOf("a".repeat(20)) + seeded, labels(manager))
        save(manager)
        assertEquals(listOf("a".repeat(20)) + seeded, dao.getTags().map { it!!.tag })
        assertEquals(1002, shadowOf(manager).resultCode)
    }

    @Test
    fun deleteAsksFirstAndSaveRemovesTheTagBeforeTheScreenCloses() {
        val manager = manager()
        // Tapping tv_cancel in the confirmation keeps the tag; the delete helper confirms with
        // tv_delete instead.
        deleteButton(manager, 1).tap()
        (ShadowDialog.getLatestDialog() as DeleteTagDialog).findViewById<TextView>(R.id.tv_cancel).tap()
        assertEquals(seeded, labels(manager))
        delete(manager, 1)
        assertEquals(seeded - "Crazy", labels(manager))
        // While the disk is busy with another write, Save waits for the delete and the screen stays open.
        app.database!!.beginTransaction()
        manager.mDataBinding.titleText.tap()
        assertFalse(manager.isFinishing)
        app.database!!.endTransaction()
        // Once the other write ends, the delete goes through and only then does the screen finish.
        waitUntil { manager.isFinishing }
        assertEquals(seeded - "Crazy", dao.getTags().map { it!!.tag })
    }

    @Test
    fun dragReordersAndSaveStoresTheOrder() {
        val manager = manager()
        // onMove from 0 to 2 swaps the two rows: Signature and Melt trade places and Crazy stays
        // at 1.
        drag(manager, 0, 2)
        val order = listOf("Melt", "Crazy", "Signature") + seeded.drop(3)
        assertEquals(order, labels(manager))
        save(manager)
        assertEquals(order, dao.getTags().map { it!!.tag })
    }

    @Test
    fun addsAndDeletesTogetherAreAllSaved() {
        val manager = manager()
        add(manager, "Yoga")
        add(manager, "Swim")
        // After adding Yoga and then Swim, the list starts Swim, Yoga, Signature, Crazy. So
        // position 3 removes Crazy, and the last index removes Left.
        delete(manager, 3)
        delete(manager, labels(manager).lastIndex)
        save(manager)
        assertEquals(listOf("Swim", "Yoga", "Signature", "Melt", "Run", "Lazy", "Diet", "Nightmare", "Right"), dao.getTags().map { it!!.tag })
    }

    @Test
    fun backWithChangesAsksToSaveNoLeavesThemYesSavesThem() {
        val first = manager()
        add(first, "Yoga")
        first.onBackPressed()
        (ShadowDialog.getLatestDialog() as SaveChangesDialog).findViewById<TextView>(R.id.tv_no).tap()
        assertTrue(first.isFinishing)
        // Answering No finishes the screen with the stored tags unchanged.
        assertEquals(seeded, dao.getTags().map { it!!.tag })

        val second = manager()
        // Swapping positions 1 and 0 puts Crazy ahead of Signature, and Yes stores that order.
        drag(second, 1, 0)
        second.onBackPressed()
        (ShadowDialog.getLatestDialog() as SaveChangesDialog).findViewById<TextView>(R.id.tv_yes).tap()
        waitUntil { second.isFinishing }
        assertEquals(listOf("Crazy", "Signature") + seeded.drop(2), dao.getTags().map { it!!.tag })
    }

    /** The tag manager as the notes dialog opens it, once its list shows the saved tags. */
    private fun manager(): EditAddNotesBloodActivity {
        val intent = Intent().putExtra("SCREEN_NEW_RECORD", "screen_new_record")
            .putParcelableArrayListExtra("LIST_TAG_NEW_RECORD", ArrayList(dao.getTags().filterNotNull()))
        // Calling labels before returning blocks until the list is bound, so callers can read rows
        // at once.
        return start(EditAddNotesBloodActivity::class.java, intent).get().also { labels(it) }
    }

    private fun chips(): BpNotesDialog {
        val dialog = ShadowDialog.getLatestDialog() as BpNotesDialog
        // The chips fill in after the dialog shows, so callers wait for a non-empty adapter.
        waitUntil { dialog.binding.notesList.adapter!!.itemCount > 0 }
        return dialog
    }

    /**
     * Every position must have a bound holder. A null from findViewHolderForAdapterPosition would
     * throw in holder's cast.
     */
    private fun labels(manager: EditAddNotesBloodActivity): List<String> {
        waitUntil { manager.mDataBinding.recycler.adapter!!.itemCount > 0 }
        idle(100)
        val list = manager.mDataBinding.recycler
        return (0 until list.adapter!!.itemCount).map { (holder(manager, it)).binding.label.text.toString() }
    }

    private fun holder(manager: EditAddNotesBloodActivity, position: Int) =
        manager.mDataBinding.recycler.findViewHolderForAdapterPosition(position) as NotesAdapter.NoteViewHolder

    private fun deleteButton(manager: EditAddNotesBloodActivity, position: Int) = holder(manager, position).binding.icon

    private fun add(manager: EditAddNotesBloodActivity, name: String) {
        manager.mDataBinding.layoutOne.tap()
        val dialog = ShadowDialog.getLatestDialog() as AddNoteDialog
        dialog.binding.tagEdit.setText(name)
        dialog.binding.saveButton.tap()
        // A refused name leaves the add dialog open, so cancelling it lets the next add open a
        // fresh dialog.
        if (dialog.isShowing) dialog.binding.cancelButton.tap()
    }

    private fun delete(manager: EditAddNotesBloodActivity, position: Int) {
        deleteButton(manager, position).tap()
        (ShadowDialog.getLatestDialog() as DeleteTagDialog).findViewById<TextView>(R.id.tv_delete).tap()
        idle(100)
    }

    /** What ItemTouchHelper does while a tag is dragged from one place onto another. */
    private fun drag(manager: EditAddNotesBloodActivity, from: Int, to: Int) {
        manager.touchCallback.onMove(manager.mDataBinding.recycler, holder(manager, from), holder(manager, to))
        idle(100)
    }

    private fun save(manager: EditAddNotesBloodActivity) {
        // titleText is the save action. Save may wait on the database, as the delete test shows,
        // so this waits for the screen to finish.
        manager.mDataBinding.titleText.tap()
        waitUntil { manager.isFinishing }
    }
}
