/*
 * Robolectric tests of blood pressure records, first on the new-record screen. It covers the
 * pickers and their ranges, the level they give, the legend dialog, the notes dialog's tag chips
 * and the row that is saved. On the main screen the tracker page lists records, cycles summaries,
 * charts them and links to history. Rows reach the app's record DAO either directly through
 * record() or by saving from the screen. The tracker helpers reach the page through the main nav
 * host's child fragments. waitUntil covers lists that fill only after their data loads.
 */
package com.solvatra.healthrate.health

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.dialog.BpNotesDialog
import app.core.dialog.TypeInfoDialog
import app.model.BloodRecordModel
import app.ui.adapter.BloodRecordAdapter
import app.ui.adapter.ChipAdapter
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.health.ui.main.tabs.tracker.blood.TrackerBloodPressureFragment
import com.solvatra.healthrate.health.ui.new_record_blood.NewRecordBloodPressureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class Issue6BloodRecordTest {

    /**
     * A getter, so every use reads the app's current database.
     */
    private val dao get() = app.database!!.getRecordDao()

    @Test
    fun addButtonOpensTheNewRecordScreenWhoseSaveInsertsOneFullRowAndOpensMain() {
        val tabs = trackerTab(start(MainActivity::class.java).get())
        // Add opens a sheet whose blood pressure entry starts the new-record screen. The test then
        // starts that screen itself from the captured intent.
        tabs.dataBinding.llAdd.tap()
        tabs.addResultSheet!!.binding.bloodPressureLayout.tap()
        val screen = start(NewRecordBloodPressureActivity::class.java, nextStarted()!!).get()
        val b = screen.mDataBinding

        pick(b.pickerSystolic, 125)
        pick(b.pickerDiastolic, 75)
        // pickerSix sets the pulse, saved as row.pulse.
        pick(b.pickerSix, 72)
        // The month argument counts from zero: 2 is shown as 03, and the text runs day/month/year.
        b.tvDate.pickDate(2024, 2, 5)
        b.tvTime.pickTime(7, 5)
        assertEquals("05/03/2024", b.tvDate.text.toString())
        assertEquals("07:05", b.tvTime.text.toString())
        // textOne saves the record.
        b.textOne.tap()

        val row = dao.getItems().single()!!
        assertEquals(listOf(125, 75, 72), listOf(row.systolic, row.diastolic, row.pulse))
        assertEquals(listOf("05/03/2024", "07:05", "2024"), listOf(row.recordDate, row.recordTime, row.recordYear))
        // dateCreate comes from the date text alone, parsed as dd/MM/yyyy at midnight, so the time
        // picked plays no part.
        assertEquals(SimpleDateFormat("dd/MM/yyyy").parse("05/03/2024")!!.time, row.dateCreate)
        // 125/75 falls in the elevated band, stored as key 3 with its label. No tags were chosen.
        assertEquals(listOf<Any>(3, "#E9D841", "Elevated", 0), listOf(row.keyType, row.colorInfo, row.typeNote, row.tagNote.size))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pickersKeepTheirRanges() {
        val b = start(NewRecordBloodPressureActivity::class.java).get().mDataBinding
        // The pulse picker starts at 20.
        assertEquals(20, b.pickerSix.value)
        pick(b.pickerSix, 700)
        pick(b.pickerSystolic, 700)
        pick(b.pickerDiastolic, -500)
        // Values past the ends stop at the limits: pulse at 200, systolic at 300 and diastolic at
        // 20.
        assertEquals(listOf(200, 300, 20), listOf(b.pickerSix.value, b.pickerSystolic.value, b.pickerDiastolic.value))
    }

    @Test
    fun levelFollowsTheSystolicAndDiastolicPickersAndTheLegendShowsEveryBand() {
        val screen = start(NewRecordBloodPressureActivity::class.java).get()
        val b = screen.mDataBinding
        // Pulse plays no part in the level: 190 still leaves level 1.
        pick(b.pickerSix, 190)
        assertLevel(screen, 1)
        pick(b.pickerSystolic, 150)
        assertLevel(screen, 4)
        pick(b.pickerSystolic, 110)
        pick(b.pickerDiastolic, 85)
        // 110/85 gives level 3 through the diastolic value alone.
        assertLevel(screen, 3)

        b.llTypeInfo.tap()
        val legend = ShadowDialog.getLatestDialog() as TypeInfoDialog
        // The legend must list all five band names and all five level texts.
        val texts = texts(legend.binding.root)
        listOf(R.string.normal_blood_pressure, R.string.elevated_blood_pressure, R.string.high_blood_pressure_stage_1,
            R.string.high_blood_pressure_stage_2, R.string.dangerously_high_blood_pressure, R.string.blood_level_01,
            R.string.blood_level_02, R.string.blood_level_03, R.string.blood_level_04, R.string.blood_level_05)
            .forEach { assertTrue(texts.contains(app.getString(it))) }
        // Got it closes the legend.
        legend.binding.gotItButton.tap()
        assertFalse(legend.isShowing)
    }

    @Test
    fun bandEdgesAsTheCodeDrawsThem() {
        val screen = start(NewRecordBloodPressureActivity::class.java).get()
        val s = screen.mDataBinding.pickerSystolic
        val d = screen.mDataBinding.pickerDiastolic
        // One picker moves at a time, to the level (1 normal .. 5 crisis) the code gives; a later band wins.
        listOf(
            Triple(s, 119, 1), Triple(d, 79, 1), Triple(s, 120, 2), Triple(s, 129, 2), Triple(s, 130, 3), Triple(s, 139, 3),
            Triple(s, 140, 4), Triple(s, 180, 4), Triple(s, 181, 5), Triple(d, 50, 5), Triple(s, 119, 1), Triple(d, 80, 3),
            Triple(d, 89, 3), Triple(d, 90, 4), Triple(d, 120, 4), Triple(d, 121, 5), Triple(s, 135, 5), Triple(d, 95, 4),
            Triple(d, 85, 3), Triple(s, 125, 3), Triple(d, 79, 2), Triple(s, 20, 1), Triple(d, 20, 1), Triple(s, 300, 5), Triple(d, 300, 5),
        ).forEach { (picker, value, level) ->
            pick(picker, value)
            // bloodLevel runs one above the test's level. For example, 119/79 is level 1 and reads
            // as bloodLevel 2; 181 over any diastolic value, even 50, is level 5.
            assertEquals("${s.value}/${d.value}", level + 1, screen.bloodLevel)
            assertLevel(screen, level)
        }
    }

    @Test
    fun notesDialogShowsTheTagsAsChipsAndSaveTakesTheChosenOnesOnce() {
        val screen = start(NewRecordBloodPressureActivity::class.java).get()
        val b = screen.mDataBinding
        b.layoutTwo.tap()
        // Waits until the first chip is bound before tapping chips by position.
        val dialog = waitForChips()
        assertEquals(listOf("Signature", "Crazy", "Melt", "Run", "Lazy", "Diet", "Nightmare", "Right", "Left"),
            (dialog.binding.notesList.adapter as ChipAdapter).notes.map { it.tag })
        // Chip 3 is tapped twice and drops out again, leaving Signature and Melt.
        listOf(0, 2, 3, 3).forEach { chip(dialog, it).tap() }
        // Tapping the title closes the dialog. Opening and closing it again without changes must
        // not add the tags a second time.
        dialog.binding.titleText.tap()
        assertFalse(dialog.isShowing)
        b.layoutTwo.tap()
        dialog.binding.titleText.tap()
        b.textOne.tap()
        assertEquals(listOf("Signature", "Melt"), dao.getItems().single()!!.tagNote.map { it.tag })
    }

    @Test
    fun trackerPageListsRecordsSummarisesByFilterChartsThemAndLinksHistoryPastThreeRecords() {
        // Creation times 300, 100 and 200 are inserted out of order; each pulse is systolic minus
        // 60.
        listOf(Triple(130, 85, 300L), Triple(118, 76, 100L), Triple(150, 95, 200L))
            .forEach { (s, d, t) -> dao.addItem(record(s, d, s - 60, t)) }
        val main = start(MainActivity::class.java).get()
        val page = trackerPage(main)
        val list = page.dataBinding.recyclerView
        // The list is ordered by creation time: 118 (100), 150 (200), 130 (300).
        assertEquals(listOf("118", "150", "130"), (0..2).map { rowOf(list, it).systolicText.text.toString() })
        // With only three records the history link stays hidden.
        assertEquals(View.GONE, page.dataBinding.llHistory.visibility)

        val shown = mutableListOf<String>()
        // Reads the summary, then taps next, four times. It starts on Highest and cycles on to
        // Latest.
        repeat(4) {
            shown += with(page.dataBinding) { "${valueText.text} ${systolicValue.text}/${diastolicValue.text}/${pulseValue.text}" }
            page.dataBinding.ivNext.tap()
        }
        // The average is cut to whole numbers: (118+150+130)/3 = 132.67 gives 132, and the pulses
        // give 72.
        assertEquals(listOf("Highest 150/95/90", "Lowest 118/76/58", "Average 132/85/72", "Latest 150/95/90"), shown)
        assertEquals("Highest", page.dataBinding.valueText.text.toString())
        // Back from Highest wraps round to Latest.
        page.dataBinding.ivBack.tap()
        assertEquals("Latest", page.dataBinding.valueText.text.toString())

        val data = page.dataBinding.chart.data
        // Data set 0 holds the systolic values and set 1 the diastolic values, in list order.
        assertEquals(listOf(118f, 150f, 130f), (0..2).map { data.dataSets[0].getEntryForIndex(it).y })
        assertEquals(listOf(76f, 95f, 85f), (0..2).map { data.dataSets[1].getEntryForIndex(it).y })
        // The first x label takes day and month from the record date, joined by a dash.
        assertEquals("01-02", page.dataBinding.chart.xAxis.valueFormatter.getFormattedValue(0f))

        // A fourth record makes the list hold 4 rows and shows the history link.
        dao.addItem(record(100, 70, 60, 400L))
        val again = trackerPage(start(MainActivity::class.java).get())
        assertEquals(4, again.dataBinding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, again.dataBinding.llHistory.visibility)
        again.dataBinding.llHistory.tap()
        assertEquals(HistoryBloodActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun chartAxisReachesEveryGroupPastFiftyRecords() {
        repeat(60) { dao.addItem(record(120, 80, 70, it.toLong())) }
        // With 60 rows the axis maximum must reach 60.
        assertEquals(60f, trackerPage(start(MainActivity::class.java).get()).dataBinding.chart.xAxis.axisMaximum)
    }

    @Test
    fun trackerListStopsFollowingTheRecordsWhenItsViewGoes() {
        val main = start(MainActivity::class.java).get()
        // The records LiveData is observed for the page's view only. Switching tabs removes the
        // view, and its observer goes with it.
        val records = trackerTab(main).childFragmentManager.fragments.filterIsInstance<TrackerBloodPressureFragment>().single()
            .viewModel.recordsLiveData
        assertTrue(records.hasObservers())
        main.findViewById<View>(R.id.ll_info).tap()
        assertFalse(records.hasObservers())
    }

    @Test
    fun tabBarSwitchesBetweenBloodAndHeartPages() {
        val tabs = trackerTab(start(MainActivity::class.java).get())
        val bar = tabs.dataBinding.tabBar
        bar.heartRelay.tap()
        assertEquals(1, tabs.dataBinding.viewPager.currentItem)
        assertEquals(app.getColor(R.color.color_0069C8), bar.heartText.currentTextColor)
        assertEquals(app.getColor(R.color.color_323232_30), bar.bloodText.currentTextColor)
        bar.bloodRelay.tap()
        assertEquals(0, tabs.dataBinding.viewPager.currentItem)
        assertEquals(app.getColor(R.color.color_0069C8), bar.bloodText.currentTextColor)
        assertEquals(app.getColor(R.color.color_323232_30), bar.heartText.currentTextColor)
    }

    /**
     * Every row shares the same colour, key, year, date, time and label; only the pressures, the
     * pulse and the creation time vary.
     */
    private fun record(sys: Int, dia: Int, pulse: Int, created: Long) =
        BloodRecordModel(0, sys, dia, pulse, "#F7B11E", 4, "2026", "01/02/2026", "10:30", created, "Hypertension Stage 1")

    /**
     * On start, the nav host's first child fragment is the tracker tab.
     */
    private fun trackerTab(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!
        .childFragmentManager.fragments.first() as BloodHeartPressureFragment

    private fun trackerPage(main: MainActivity): TrackerBloodPressureFragment {
        val page = trackerTab(main).childFragmentManager.fragments.filterIsInstance<TrackerBloodPressureFragment>().single()
        // Waits until the list has rows, since it fills only after the records load.
        waitUntil { page.dataBinding.recyclerView.adapter!!.itemCount > 0 }
        return page
    }

    /**
     * Works only for positions that are laid out; other positions have no holder.
     */
    private fun rowOf(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position) as BloodRecordAdapter.BloodRecordViewHolder).binding

    private fun waitForChips(): BpNotesDialog {
        val dialog = ShadowDialog.getLatestDialog() as BpNotesDialog
        waitUntil { (dialog.binding.notesList.findViewHolderForAdapterPosition(0)) != null }
        return dialog
    }

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * noteLayout is the part of a chip that takes the tap.
     */
    private fun chip(dialog: BpNotesDialog, position: Int) =
        (dialog.binding.notesList.findViewHolderForAdapterPosition(position) as ChipAdapter.ChipViewHolder).binding.noteLayout
}
