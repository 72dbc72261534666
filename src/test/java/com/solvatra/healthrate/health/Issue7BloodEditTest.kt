/*
 * Drives the blood-pressure edit screen end to end under Robolectric. Each test seeds records
 * through the record DAO and opens the tracker page or the history list. It taps a row's edit icon
 * and starts EditBloodPressureActivity from the intent that tap produced. It then works the
 * pickers, the notes dialog, save and delete, and checks both the stored row and the next screen
 * started. The asserted ids 1 and 2 follow insertion order, so each test relies on starting from
 * an empty record table. rowOf and historyList only touch a row once its view holder is bound.
 */
package com.solvatra.healthrate.health

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.dialog.BpNotesDialog
import app.core.dialog.DeleteConfirmDialog
import app.model.BloodRecordModel
import app.model.TagModel
import app.ui.adapter.BloodRecordAdapter
import app.ui.adapter.ChipAdapter
import com.google.android.gms.ads.nativead.NativeAdView
import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.health.ui.history.blood.BloodPressureHistoryFragment
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.health.ui.main.tabs.tracker.blood.TrackerBloodPressureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class Issue7BloodEditTest {

    /**
     * A getter rather than a stored value, so each use reads app.database again instead of keeping
     * one DAO across the test.
     */
    private val dao get() = app.database!!.getRecordDao()

    /**
     * SimpleDateFormat uses the default time zone and gives local midnight. The same call builds
     * the seeded dateCreate and the expected one after an edit, so both sides agree.
     */
    private fun millis(date: String) = SimpleDateFormat("dd/MM/yyyy").parse(date)!!.time

    /**
     * The "0$day" prefix gives a two-digit day only for days 1 to 9; for example, day 2 gives
     * "02/03/2024". Every seeded record has time 07:05, pulse 70, keyType 4 and one selected
     * "Diet" tag, whatever its sys and dia values are.
     */
    private fun record(sys: Int, dia: Int, day: Int) = "0$day/03/2024".let { date ->
        BloodRecordModel(0, sys, dia, 70, "#F7B11E", 4, "2024", date, "07:05", millis(date), "Hypertension Stage 1", arrayListOf(TagModel("Diet", true)))
    }

    @Test
    fun editFromTheTrackerShowsTheRecordUpdatesItsRowAndReturnsToMain() {
        // Two records are seeded so that the saved edit can be shown to update one row: the size
        // stays 2 instead of growing to 3.
        dao.addItem(record(110, 85, 1))
        dao.addItem(record(120, 70, 2))
        val main = start(MainActivity::class.java).get()
        // The nav host's first child is the tabbed BloodHeartPressureFragment, and the tracker
        // page is one of its own child fragments.
        val tabs = main.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!
            .childFragmentManager.fragments.first() as BloodHeartPressureFragment
        val page = tabs.childFragmentManager.fragments.filterIsInstance<TrackerBloodPressureFragment>().single()
        rowOf(page.dataBinding.recyclerView, 0).ivEdit.tap()
        // The edit screen is started with the exact intent the row's edit tap produced, so it
        // receives that row's data.
        val edit = start(EditBloodPressureActivity::class.java, nextStarted()!!).get()
        idle(100)
        val b = edit.mDataBinding
        assertEquals(listOf(110, 85, 70), listOf(b.pickerSystolic.value, b.pickerDiastolic.value, b.pickerPulse.value))
        assertEquals(listOf("01/03/2024", "07:05"), listOf(b.tvDate.text.toString(), b.tvTime.text.toString()))
        // Level 3 comes from the loaded 110/85 values, not the seeded keyType 4; the last test
        // shows the highlighted row follows the pickers.
        assertLevel(edit, 3)
        b.addNoteOptionLayout.tap()
        val notes = ShadowDialog.getLatestDialog() as BpNotesDialog
        waitUntil { notes.binding.notesList.adapter!!.itemCount > 0 }
        assertEquals(listOf("Diet"), (notes.binding.notesList.adapter as ChipAdapter).notes.filter { it.selected == true }.map { it.tag })
        // iconView closes the dialog with the selection unchanged, which is why the saved row
        // still carries "Diet".
        notes.binding.iconView.tap()

        // Raising systolic from 110 to 145 moves the record to keyType 5, "#FF6B00" and
        // "Hypertension Stage 2". Its id, date, time and tags keep their loaded values.
        pick(b.pickerSystolic, 145)
        b.tvSave.tap()
        val row = dao.getItems()[0]!!
        assertEquals(2, dao.getSize())
        assertEquals(listOf<Any>(1, 145, 85, 70, 5, "#FF6B00", "Hypertension Stage 2"),
            listOf(row.id, row.systolic, row.diastolic, row.pulse, row.keyType, row.colorInfo, row.typeNote))
        assertEquals(listOf<Any>("01/03/2024", "07:05", millis("01/03/2024"), listOf("Diet")),
            listOf(row.recordDate, row.recordTime, row.dateCreate, row.tagNote.map { it.tag }))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun editFromHistoryTakesANewDateTimeAndNotesAndReturnsToHistory() {
        dao.addItem(record(110, 85, 1))
        val history = historyList(start(HistoryBloodActivity::class.java).get())
        rowOf(history.dataBinding.recyclerView, 0).ivEdit.tap()
        val edit = start(EditBloodPressureActivity::class.java, nextStarted()!!).get()
        val b = edit.mDataBinding
        // The month argument is zero-based, as in Android's DatePicker, so 3 selects April and the
        // row reads "16/04/2024".
        b.tvDate.pickDate(2024, 3, 16)
        b.tvTime.pickTime(21, 9)
        b.addNoteOptionLayout.tap()
        val notes = ShadowDialog.getLatestDialog() as BpNotesDialog
        // Position 5 of the stored tag list is "Diet", the record's only selected tag, so tapping
        // it leaves the record with no tags.
        waitUntil { notes.binding.notesList.findViewHolderForAdapterPosition(5) != null }
        (notes.binding.notesList.findViewHolderForAdapterPosition(5) as ChipAdapter.ChipViewHolder).binding.noteLayout.tap()
        // titleText closes the notes dialog and keeps the change; the saved row has 0 tags.
        notes.binding.titleText.tap()
        b.tvSave.tap()
        val row = dao.getItems().single()!!
        // dateCreate follows the newly picked day at local midnight, not the seeded 01/03/2024.
        assertEquals(listOf<Any>(1, "16/04/2024", "21:09", millis("16/04/2024"), 0),
            listOf(row.id, row.recordDate, row.recordTime, row.dateCreate, row.tagNote.size))
        assertEquals(HistoryBloodActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun deleteAsksFirstCancelKeepsTheRecordYesRemovesIt() {
        dao.addItem(record(110, 85, 1))
        dao.addItem(record(150, 95, 2))
        val history = historyList(start(HistoryBloodActivity::class.java).get())
        // The history list shows the newest day first, as the next test's 125, 150, 110 order
        // shows. So row 0 here is the day-2 150/95 record, and 110 survives the delete.
        rowOf(history.dataBinding.recyclerView, 0).ivEdit.tap()
        val edit = start(EditBloodPressureActivity::class.java, nextStarted()!!).get()
        val delete = edit.mDataBinding.toolbarEdit.findViewById<TextView>(R.id.tv_delete)
        delete.tap()
        var dialog = ShadowDialog.getLatestDialog() as DeleteConfirmDialog
        // firstText dismisses the confirmation without deleting, and the count stays 2. Only
        // secondText removes the record.
        dialog.binding.firstText.tap()
        assertFalse(dialog.isShowing)
        assertEquals(2, dao.getSize())
        delete.tap()
        dialog = ShadowDialog.getLatestDialog() as DeleteConfirmDialog
        dialog.binding.secondText.tap()
        assertEquals(listOf(110), dao.getItems().map { it!!.systolic })
        assertEquals(HistoryBloodActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun historyButtonOpensTheListOrItsEmptyViewWithANativeAdAndTheHeartTab() {
        val main = start(MainActivity::class.java).get()
        main.mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).tap()
        val empty = start(HistoryBloodActivity::class.java, nextStarted()!!).get()
        val blood = empty.supportFragmentManager.fragments.filterIsInstance<BloodPressureHistoryFragment>().single()
        // The empty state is only checked once the progress bar is gone, that is, after loading
        // has finished.
        waitUntil { blood.dataBinding.progressBar.visibility == View.GONE }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(blood.dataBinding.recyclerView.visibility, blood.dataBinding.scrollView.visibility))
        assertTrue(blood.dataBinding.emptyFrame.getChildAt(0) is NativeAdView)
        // heartRelay switches the history pager to page 1.
        empty.mDataBinding.contentInclude.heartRelay.tap()
        assertEquals(1, empty.mDataBinding.viewPager.currentItem)

        // The three days 1, 2 and 3 get systolic 110, 150 and 125, so newest-first order shows
        // 125, 150, 110.
        listOf(110, 150, 125).forEachIndexed { i, sys -> dao.addItem(record(sys, 70, i + 1)) }
        val full = historyList(start(HistoryBloodActivity::class.java).get())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(full.dataBinding.recyclerView.visibility, full.dataBinding.scrollView.visibility))
        assertEquals(listOf("125", "150", "110"), (0..2).map { rowOf(full.dataBinding.recyclerView, it).systolicText.text.toString() })
    }

    @Test
    fun editScreenHighlightsTheRowOfTheRecordsLevel() {
        dao.addItem(record(190, 100, 1))
        val history = historyList(start(HistoryBloodActivity::class.java).get())
        rowOf(history.dataBinding.recyclerView, 0).ivEdit.tap()
        val edit = start(EditBloodPressureActivity::class.java, nextStarted()!!).get()
        idle(100)
        assertLevel(edit, 5)
        val b = edit.mDataBinding
        // Each triple sets both pickers and expects a highlighted row. For example, 150/100 gives
        // row 4 and bloodLevel 5, so bloodLevel is always the row plus one.
        listOf(Triple(150, 100, 4), Triple(135, 70, 3), Triple(125, 70, 2), Triple(110, 70, 1)).forEach { (sys, dia, level) ->
            pick(b.pickerDiastolic, dia)
            pick(b.pickerSystolic, sys)
            assertLevel(edit, level)
            assertEquals(level + 1, edit.bloodLevel)
        }
    }

    /**
     * Returns the single blood-pressure history fragment only after row 0 is bound, so callers
     * need at least one stored record.
     */
    private fun historyList(history: HistoryBloodActivity): BloodPressureHistoryFragment {
        val blood = history.supportFragmentManager.fragments.filterIsInstance<BloodPressureHistoryFragment>().single()
        waitUntil { blood.dataBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        return blood
    }

    private fun rowOf(list: RecyclerView, position: Int): app.ui.binding.BloodRecordBinding {
        // Scrolling first gets the row at that position bound; rows off screen have no view holder
        // to read.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return (list.findViewHolderForAdapterPosition(position) as BloodRecordAdapter.BloodRecordViewHolder).binding
    }
}
