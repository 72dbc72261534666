/*
 * Drives the heart-rate screens under Robolectric and checks what they show against rows in the
 * measure DAO. Most tests put rows in directly through add, start a screen with an intent and tap
 * its views. They then check the screen, the database or the next intent the app started.
 * lastStarted drains the queue of started activities and returns the last intent, which is often
 * passed back to start to open that screen.
 */
package com.solvatra.healthrate.health

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.core.dialog.CalculateHeartRateDialog
import app.core.dialog.DeleteConfirmDialog
import app.core.dialog.HeartRateInfoDialog
import app.core.util.DateUtils
import app.model.RecordHeartModel
import app.tracker.pulse.list.TrackerHeartPressureFragment
import com.github.mikephil.charting.data.BarDataSet
import com.solvatra.healthrate.health.ui.add_manually.AddManuallyBloodActivity
import com.solvatra.healthrate.health.ui.edit_tracker.heart.EditHeartActivity
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.health.ui.history.heart.HeartHistoryBloodFragment
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.new_record_heart.NewRecordsHeartsActivity
import com.solvatra.healthrate.health.ui.new_record_heart.start_measure.StartMeasureHeartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Issue10HeartRecordsTest {
    private val dao get() = app.database!!.getMeasureDao()
    private val invalid get() = app.getString(R.string.please_input_a_valid_value)

    /**
     * The key type follows the level bands the screens use: below 60 gives 1, 60 to 100 gives 2
     * and above 100 gives 3, so 110 gets 3. The creation time is parsed from the date, so creation
     * order matches date order.
     */
    private fun add(bpm: Int, date: String, time: String = "08:00") =
        dao.addItem(RecordHeartModel(0, bpm, date, time, DateUtils.parseDate(date), "", if (bpm < 60) 1 else if (bpm <= 100) 2 else 3))

    /**
     * Also walks the child fragment managers, so fragments nested inside pager pages are found.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
    /**
     * generateSequence stops at the first null, so this returns the last intent started; last
     * throws if nothing was started.
     */
    private fun lastStarted() = generateSequence { nextStarted() }.last()
    /**
     * Scrolling first and then idling lets the list bind the row, because rows off screen have no
     * view holder.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        idle()
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun RecyclerView.rows(id: Int) = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }
    private fun RecyclerView.edit(i: Int) = row(i).findViewById<View>(R.id.iv_edit).tap()
    /**
     * Collects the text of every TextView under this view, depth first.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * Extra 1 opens the main pager on its heart page; single fails unless exactly one such
     * fragment exists.
     */
    private fun heartPage() = start(MainActivity::class.java, Intent().putExtra("key_show_viewpager_main", 1)).get()
        .supportFragmentManager.all().filterIsInstance<TrackerHeartPressureFragment>().single()
    private fun heartHistory() = start(HistoryBloodActivity::class.java, Intent().putExtra("key_show_viewpager_history", 1)).get()
        .supportFragmentManager.all().filterIsInstance<HeartHistoryBloodFragment>().single().binding
    private fun editScreen(record: RecordHeartModel) = start(EditHeartActivity::class.java,
        Intent().putExtra("SCREEN_TRACKER", "screen_tracker").putExtra("RECORD_HEART_TRACKER", record)).get()

    @Test
    fun addManuallyInsertsOneRecordAndOpensTheHeartPage() {
        ShadowChoreographer.setPaused(true) // the measure start screen pulses without end
        val measuring = start(NewRecordsHeartsActivity::class.java).get()
        (measuring.getCurrentFragment() as StartMeasureHeartFragment).dataBinding.relayOne.tap()
        // Tapping the first option closes the measuring screen and starts the manual entry screen,
        // whose intent is opened next.
        assertTrue(measuring.isFinishing)
        val screen = start(AddManuallyBloodActivity::class.java, lastStarted()).get()
        val b = screen.mDataBinding
        b.resultEdit.setText("72")
        // The month index is zero-based: 2 gives March, hence 09/03/2024 below.
        b.dateText.pickDate(2024, 2, 9)
        b.timeText.pickTime(9, 5)
        b.calculateButton.tap()
        idle(50)
        val dialog = ShadowDialog.getLatestDialog() as CalculateHeartRateDialog
        assertEquals("Normal", dialog.binding.tvTypeInfo.text.toString())
        dialog.binding.tvSaveData.tap()
        val date = "09/03/2024"
        // There is exactly one row: id 1, with the picked date and time and key type 2 for a
        // Normal 72.
        assertEquals(RecordHeartModel(1, 72, date, "09:05", DateUtils.parseDate(date), "Normal", 2), dao.getItems().single())
        val main = lastStarted()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // After saving, the main screen is started on its heart page.
        assertEquals(1, main.getIntExtra("key_show_viewpager_main", -1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun manualRateMustBeFrom40To200AndCalculateShowsItsLevel() {
        val b = start(AddManuallyBloodActivity::class.java).get().mDataBinding
        // Each input either raises a toast, detected by the toast count growing, or opens the
        // level dialog. The dialog is dismissed so the next input meets a fresh one.
        val shown = listOf("", "39", "40", "59", "60", "100", "101", "200", "201", "72.5", "7O").map {
            b.resultEdit.setText(it)
            val toasts = ShadowToast.shownToastCount()
            b.calculateButton.tap()
            if (ShadowToast.shownToastCount() > toasts) ShadowToast.getTextOfLatestToast()
            else (ShadowDialog.getLatestDialog() as CalculateHeartRateDialog).run { dismiss(); binding.tvTypeInfo.text.toString() }
        }
        // Only whole numbers from 40 to 200 are accepted: 40–59 read Slow, 60–100 Normal and
        // 101–200 Fast. Blank, 39, 201, 72.5 and the letter O are refused with the invalid
        // message.
        assertEquals(listOf(invalid, invalid, "Slow", "Slow", "Normal", "Normal", "Fast", "Fast", invalid, invalid, invalid), shown)
        // Calculating alone stores nothing.
        assertEquals(0, dao.getSize())
    }

    @Test
    fun heartPageListsTheRecordsWithAverageHighestLowestBarsAndTheHistoryLink() {
        add(50, "01/03/2024"); add(72, "02/03/2024"); add(110, "03/03/2024"); add(90, "04/03/2024")
        val page = heartPage()
        val b = page.dataBinding
        // The average of 50, 72, 110 and 90 is 322 / 4 = 80.5, shown as 80; the highest is 110 and
        // the lowest 50.
        assertEquals(listOf("80", "110", "50"),
            listOf(R.id.tv_value_average, R.id.tv_value_max, R.id.tv_value_min).map { page.requireView().findViewById<TextView>(it).text.toString() })
        // The list runs newest date first, while the bars below run oldest first.
        assertEquals(listOf("90", "110", "72", "50"), b.trackerList.rows(R.id.tv_measure))
        assertEquals(listOf("Normal", "Fast", "Normal", "Slow"), b.trackerList.rows(R.id.tv_type_info))
        val bars = b.heartChart.data.dataSets.single() as BarDataSet
        assertEquals(listOf(50f, 72f, 110f, 90f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
        // Each bar's colour follows its level: Slow, Normal, Fast, Normal.
        assertEquals(listOf(R.color.color_405FFF, R.color.color_00C57E, R.color.color_D72626, R.color.color_00C57E).map { app.getColor(it) }, bars.colors)
        assertEquals(View.VISIBLE, b.chartContainer.visibility)
        b.chartContainer.tap()
        assertEquals(HistoryBloodActivity::class.java.name, lastStarted().component!!.className)
    }

    @Test
    fun chartAxisReachesEveryBarPastFiftyRecords() {
        repeat(60) { add(72, "02/03/2024") }
        // With 60 records the axis maximum is 60, so the last bar is not cut off.
        assertEquals(60f, heartPage().dataBinding.heartChart.xAxis.axisMaximum)
    }

    @Test
    fun historyLinkNeedsMoreThanThreeRecords() {
        add(50, "01/03/2024"); add(72, "02/03/2024"); add(110, "03/03/2024")
        // Three records leave the history link hidden; the page in the previous test, with four,
        // shows it.
        assertEquals(View.GONE, heartPage().dataBinding.chartContainer.visibility)
    }

    @Test
    fun editFromTheListAndFromHistoryUpdatesTheSameRowAndReturns() {
        add(72, "02/03/2024")
        val id = dao.getItems().single()!!.id
        heartPage().dataBinding.trackerList.edit(0)
        val edit = start(EditHeartActivity::class.java, lastStarted()).get()
        val b = edit.mDataBinding
        // The edit screen shows the bpm in noteEdit, the date in valueText and the time in tvTime.
        assertEquals(listOf("72", "02/03/2024", "08:00"), listOf(b.noteEdit, b.valueText, b.tvTime).map { it.text.toString() })
        b.tvTime.pickTime(21, 7)
        idle()
        assertEquals("21:07", b.tvTime.text.toString())
        b.noteEdit.setText("7.5")
        // unitText acts as save: 7.5 is refused with the invalid message and the row keeps 72.
        b.unitText.tap()
        assertEquals(invalid, ShadowToast.getTextOfLatestToast())
        assertEquals(72, dao.getItems().single()!!.bpm)
        b.noteEdit.setText("105")
        b.unitText.tap()
        val row = dao.getItems().single()!!
        // The id is unchanged, so the row was updated rather than added. The key type is
        // recomputed: 105 is above 100, giving 3.
        assertEquals(listOf(id, 105, "21:07", 3), listOf(row.id, row.bpm, row.time, row.keyType))
        assertEquals(1, lastStarted().getIntExtra("key_show_viewpager_main", -1))
        assertTrue(edit.isFinishing)

        // Editing again from the history list must change that same row and then return to the
        // history screen on its heart tab.
        heartHistory().rclHistory.edit(0)
        val again = start(EditHeartActivity::class.java, lastStarted()).get()
        again.mDataBinding.noteEdit.setText("64")
        again.mDataBinding.unitText.tap()
        assertEquals(listOf(id to 64), dao.getItems().map { it!!.id to it.bpm })
        val back = lastStarted()
        assertEquals(HistoryBloodActivity::class.java.name, back.component!!.className)
        assertEquals(1, back.getIntExtra("key_show_viewpager_history", -1))
    }

    @Test
    fun deleteAsksFirstThenRemovesTheRecord() {
        add(72, "02/03/2024")
        val edit = editScreen(dao.getItems().single()!!)
        val delete = edit.mDataBinding.toolbarEdit.findViewById<View>(R.id.tv_delete)
        delete.tap()
        (ShadowDialog.getLatestDialog() as DeleteConfirmDialog).run { binding.firstText.tap(); assertFalse(isShowing) }
        // The first button only closes the dialog, so the row is still there.
        assertEquals(1, dao.getSize())
        delete.tap()
        (ShadowDialog.getLatestDialog() as DeleteConfirmDialog).binding.secondText.tap()
        // The second button deletes the row, and the app returns to the main screen.
        assertEquals(0, dao.getSize())
        assertEquals(MainActivity::class.java.name, lastStarted().component!!.className)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun historyHeartTabListsTheRecordsOrItsEmptyViewAndARowOpensEdit() {
        val empty = heartHistory()
        // With no rows, the list is hidden and the empty view in scrollView is shown.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(empty.rclHistory.visibility, empty.scrollView.visibility))
        add(50, "01/03/2024"); add(72, "02/03/2024")
        val list = heartHistory()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(list.rclHistory.visibility, list.scrollView.visibility))
        assertEquals(listOf("72", "50"), list.rclHistory.rows(R.id.tv_measure))
        // Row 1 is the older record, 50, which getItems lists first, so the intent must carry that
        // record under the history key.
        list.rclHistory.edit(1)
        val intent = lastStarted()
        assertEquals(EditHeartActivity::class.java.name, intent.component!!.className)
        assertEquals(dao.getItems()[0], intent.getParcelableExtra<RecordHeartModel>("RECORD_HEART_HISTORY"))
    }

    @Test
    fun heartRateInfoExplainsTheLevelsAndCloses() {
        add(72, "02/03/2024")
        editScreen(dao.getItems().single()!!).mDataBinding.statusIcon.tap()
        val dialog = ShadowDialog.getLatestDialog() as HeartRateInfoDialog
        assertTrue(dialog.isShowing)
        // containsAll only checks that the level names and ranges appear, whatever other text or
        // order the dialog has.
        assertTrue(dialog.binding.root.texts().containsAll(listOf("Slow", "Below 60 BPM", "Normal", "60–100 BPM", "Fast", "Above 100 BPM")))
        dialog.binding.gotItText.tap()
        assertFalse(dialog.isShowing)
    }
}
