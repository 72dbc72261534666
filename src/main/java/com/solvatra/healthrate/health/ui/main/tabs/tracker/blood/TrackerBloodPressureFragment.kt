/*
 * Shows stored blood pressure readings as a grouped bar chart, a list and a summary row, reading
 * everything through the shared Room database held in AppDatabase.instance. initViews opens that
 * database if needed, builds the list adapter, and fills the chart with one systolic and one
 * diastolic bar per record before laying the bars out in groups by hand. setupListeners shows the
 * summary for the current filter and lets the arrow buttons cycle filterIndex through the filter
 * array. It also loads the record list into the view model's LiveData, whose observer is tied to
 * the view. setupListeners and showSummaryForFilter dereference database with !!, so initViews
 * must have set it before they run.
 */
package com.solvatra.healthrate.health.ui.main.tabs.tracker.blood

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.solvatra.healthrate.health.R
import app.model.BloodRecordModel
import com.solvatra.healthrate.health.database.AppDatabase
import app.ui.binding.HistoryBaseBinding as FragmentTrackerBloodBinding
import app.ui.adapter.BloodRecordAdapter
import app.tracker.blood.list.BloodEmptyChartListener
import app.tracker.blood.list.BloodListObserver
import app.tracker.blood.list.TrackerBloodPressureViewModel
import app.ui.base.BaseFragment
import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import app.core.util.CustomMarkerView
import app.ads.AdsUtils.executeAsyncTask
import app.ads.AdsUtils.launchActivity
import app.ads.AdsUtils.setOnSmoothClickListener
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class TrackerBloodPressureFragment :
    BaseFragment<TrackerBloodPressureViewModel, FragmentTrackerBloodBinding>() {
    /**
     * Captured from the singleton when the fragment is constructed, so it is null if the database
     * did not exist yet; initViews assigns it again after opening the database.
     */
    @JvmField var database: AppDatabase? = AppDatabase.instance
    /**
     * Index into the filter string array; it selects which summary showSummaryForFilter computes
     * and is changed only by the arrow buttons, wrapping at both ends.
     */
    private var filterIndex = DEFAULT_FILTER
    /**
     * Null until initViews builds it with an empty list and attaches it to the RecyclerView.
     */
    @JvmField var recordAdapter: BloodRecordAdapter? = null
    override fun getViewModelClass(): Class<TrackerBloodPressureViewModel> =
        TrackerBloodPressureViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_tracker_blood

    override fun initViews() {
        val context = requireContext()
        // Builds the database only when no instance exists yet and publishes it through
        // AppDatabase.instance, so later callers reuse the same object. allowMainThreadQueries is
        // what lets the synchronous DAO calls below and in showSummaryForFilter run on the UI
        // thread without Room rejecting them.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                AppDatabase.instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "AppDatabase"
                ).allowMainThreadQueries().build()
            }
        }
        database = AppDatabase.instance
        // Adapter content changes do not resize the RecyclerView itself, so it can skip a full
        // relayout when items change.
        dataBinding.recyclerView.setHasFixedSize(true)
        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        // Starts with no rows. Tapping a row opens the edit screen with the tapped record, its
        // adapter position and a marker string under fixed keys, so the receiving side has to use
        // the same key names.
        recordAdapter =
            BloodRecordAdapter(requireContext(), ArrayList()) { user, position ->
                val bundle = Bundle()
                bundle.putString("SCREEN_TRACKER", "screen_tracker")
                bundle.putInt("POS_RECORD_TRACKER", position)
                bundle.putParcelable("USER_RECORD_TRACKER", user)
                navigateTo(
                    EditBloodPressureActivity::class.java,
                    bundle
                )
            }
        dataBinding.recyclerView.adapter = recordAdapter

        /*Draw chart */
        val chart = dataBinding.chart
        // All chart setup below runs inside this block, so bare calls such as setPinchZoom act on
        // the chart.
        with(chart) {
            description.isEnabled = false
            description = null
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setGridBackgroundColor(Color.TRANSPARENT)
            // Zooming is locked on both axes, so the zoom level comes only from setScaleMinima
            // below.
            isScaleYEnabled = false
            isScaleXEnabled = false
            extraTopOffset = 8f
            extraBottomOffset = 30f
            legend.isEnabled = true
            axisRight.isEnabled = false
            // Forces the x axis to at least 14 times magnification. setVisibleXRangeMaximum caps
            // the visible span at 10 x units, which is 10 groups since each group is 1.0 wide, and
            // the rest is reached by dragging.
            setScaleMinima(14f, 1f)
            setVisibleXRangeMaximum(10f)
            setMaxVisibleValueCount(4)
            setOnChartValueSelectedListener(BloodEmptyChartListener())
            // The marker is drawn when a bar is highlighted; giving it chartView lets the library
            // keep the marker within the chart's bounds.
            val mv: MarkerView = CustomMarkerView(requireContext(), R.layout.custom_marker_view)
            mv.chartView = chart
            "${mv.chartView.description}"
            chart.marker = mv
            val l = chart.legend
            l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            l.orientation = Legend.LegendOrientation.HORIZONTAL
            // The legend is drawn inside the chart area, anchored bottom left and raised 5 from
            // the edge.
            l.setDrawInside(true)
            l.yOffset = 5f
            l.xOffset = 0f
            l.yEntrySpace = 0f
            l.textSize = 10f // dp
            /* Custom x-axis */
            val listDate = ArrayList<String>()
            // Produces one label per name from the DAO, with slashes turned into dashes and the
            // result cut to its first five characters; for example ab/cd/ef becomes ab-cd. A name
            // shorter than five characters makes substring throw. Labels match bars only by
            // position, since the bars come from the separate getItems query.
            for (date in database!!.getRecordDao().getNames()) {
                listDate.add(date.replace("/", "-").substring(0, 5))
            }
            xAxis.valueFormatter = IndexAxisValueFormatter(listDate)
            xAxis.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
            xAxis.textColor = Color.parseColor("#323232")
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // Granularity 1 keeps one label per group. Centred labels are drawn halfway between
            // integer positions, which puts each one under the middle of the group spanning i to
            // i+1.
            xAxis.granularity = 1f
            xAxis.textSize = 10f
            xAxis.setCenterAxisLabels(true)
            xAxis.setDrawGridLines(false)
            xAxis.isEnabled = true
            xAxis.axisLineColor = Color.parseColor("#00000000")
            xAxis.yOffset = 8f
            /*Custom y-axis */
            val leftAxis = axisLeft
            leftAxis.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
            leftAxis.textColor = Color.parseColor("#323232")
            leftAxis.textSize = 10f
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            leftAxis.valueFormatter = LargeValueFormatter()
            leftAxis.enableGridDashedLine(5.0f, 5f, 0f)
            leftAxis.isEnabled = true
            leftAxis.spaceTop = 35f
            // A fixed 0 to 300 scale keeps bar heights comparable whatever the data holds; with
            // both ends set, spaceTop does not move the top.
            leftAxis.axisMinimum = 0f
            leftAxis.axisMaximum = 300f
            leftAxis.axisLineColor = Color.parseColor("#00000000")
            leftAxis.xOffset = 8f
            val groupCount = listDate.size
            val values1 = ArrayList<BarEntry>()
            val values2 = ArrayList<BarEntry>()
            // Nulls are dropped, and each record yields one systolic and one diastolic entry. The
            // x given here is the record id, but the grouping loop below overwrites every x by
            // list position, so bars follow list order, not ids.
            val listRecord = database!!.getRecordDao().getItems().filterNotNull()
            for (record in listRecord) {
                values1.add(BarEntry(record.id.toFloat(), record.systolic.toFloat()))
                values2.add(BarEntry(record.id.toFloat(), record.diastolic.toFloat()))
            }
            // create 2 datasets
            val set1 = BarDataSet(values1, getString(R.string.systolic))
            set1.color = Color.parseColor("#F7B11E")
            // Zero decimal places, so bar values print as whole numbers.
            set1.valueFormatter = DefaultValueFormatter(0)
            set1.setValueTextSize(10f)
            set1.valueTypeface =
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.montserrat_semi_bold
                )
            val set2 = BarDataSet(values2, getString(R.string.diastolic))
            set2.color = Color.parseColor("#00C57E")
            set2.valueFormatter = DefaultValueFormatter(0)
            set2.setValueTextSize(10f)
            set2.valueTypeface =
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.montserrat_semi_bold
                )
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            dataSets.add(set2)
            // Exactly two data sets are added, systolic first, so each group shows the systolic
            // bar on the left and the diastolic bar on the right.
            val data = BarData(dataSets)
            chart.data = data
            // This width must agree with the 0.2 spaces used below: (0.2 + 0.2) * 2 sets + 0.2
            // group space makes each group exactly 1.0 wide.
            chart.data.barWidth = 0.2f
            // With groups 1.0 wide, this range holds at least 50 groups, and every group past that.
            chart.xAxis.axisMinimum = 0f
            // getGroupWidth(groupSpace, barSpace) gives 1.0 here, so the maximum is the larger of
            // the label count and 50; for example 60 labels give 60, and 12 labels give 50.
            chart.xAxis.axisMaximum = maxOf(50f, chart.barData.getGroupWidth(0.2f, 0.2f) * groupCount)
            (chart.barData.getGroupWidth(0.2f, 0.2f) * groupCount + 0).toString()
            val groupSpace = 0.2f
            val barSpace = 0.2f
            val startX = 0f
            // Grouping needs data and at least two data sets. Both hold here because the two sets
            // were just added, so neither exception is reached.
            if (chart.barData == null) {
                throw RuntimeException("You need to set data for the chart before grouping bars.")
            } else {
                val data = chart.barData
                if (data.dataSetCount <= 1) {
                    throw RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.")
                } else {
                    // Finds the data set with the most entries so every group index is visited;
                    // both sets come from the same record list, so their counts are equal. The set
                    // list is not empty after the count check, so max is assigned before the !!
                    // below.
                    var max: IBarDataSet?
                    val entries = data.dataSets
                    if (entries == null || entries.isEmpty()) {
                        max = null
                    } else {
                        max = entries[0]
                        for (group in 1 until entries.size) {
                            val e = entries[group]
                            if (e.entryCount > max!!.entryCount) {
                                max = e
                            }
                        }
                    }
                    val maxEntryCount = max!!.entryCount
                    val groupSpaceWidthHalf = groupSpace / 2f
                    val barSpaceHalf = barSpace / 2f
                    val barWidthHalf = data.barWidth / 2f
                    // Trace for group 0 with the widths above: start at 0 and add half the group
                    // space, 0.1. The first bar's centre lands at 0.3 and the second's at 0.7, and
                    // the group ends at 1.0. Group i therefore places its bars at i+0.3 and i+0.7.
                    val groupWidth = (data.barWidth + barSpace) * data.dataSets.size + groupSpace
                    var fromX = startX
                    // Place the bars of every group side by side, each group taking groupWidth
                    for (i in 0 until maxEntryCount) {
                        var x = fromX
                        x += groupSpaceWidthHalf
                        for (dataSet in data.dataSets) {
                            x += barSpaceHalf
                            x += barWidthHalf
                            // A data set with fewer entries simply has no bar in the later groups.
                            if (i < dataSet!!.entryCount) {
                                val entry = dataSet.getEntryForIndex(i)
                                if (entry != null) {
                                    entry.x = x
                                }
                            }
                            x += barWidthHalf
                            x += barSpaceHalf
                        }
                        x += groupSpaceWidthHalf
                        val width = x - fromX
                        // Float sums can drift slightly from groupWidth; snapping x makes the next
                        // group start exactly groupWidth after this one.
                        if (width > groupWidth || width < groupWidth) {
                            x += groupWidth - width
                        }
                        fromX = x
                    }
                    // Entry x values were changed in place, so the data's cached bounds and the
                    // chart's axes are recomputed before the 1000 ms rise animation and redraw.
                    data.notifyDataChanged()
                    chart.notifyDataSetChanged()
                    chart.animateY(1000)
                    chart.invalidate()
                }
            }
        }
    }

    /**
     * Fills the systolic, diastolic and pulse fields for one filter: 0 highest, 1 lowest, 2 DAO
     * averages, 3 the first filtered record, and any other index the no-argument model. With no
     * filtered records, every index falls back to the no-argument model. Each branch queries
     * getFilteredItems again after the size check.
     */
    fun showSummaryForFilter(filterIndex: Int) {
        val appDatabase = database!!
        val bloodRecord: BloodRecordModel
        if (appDatabase.getRecordDao().getFilteredItems().size > 0) {
            when (filterIndex) {
                0 -> {
                    // highest values
                    val listMaxRecords = appDatabase.getRecordDao().getFilteredItems()
                    // Each column's maximum is taken on its own, so the three numbers shown can
                    // come from different records. For example, readings 120/80 with pulse 90 and
                    // 130/75 with pulse 70 show 130, 80 and 90. Index 0 exists because the size
                    // check above passed.
                    var max_sys = listMaxRecords[0].systolic
                    var max_dia = listMaxRecords[0].diastolic
                    var max_pulse = listMaxRecords[0].pulse
                    for (i in listMaxRecords) {
                        max_sys = if (i.systolic > max_sys) {
                            i.systolic
                        } else max_sys

                        max_dia = if (i.diastolic > max_dia) {
                            i.diastolic
                        } else max_dia

                        max_pulse = if (i.pulse > max_pulse) {
                            i.pulse
                        } else max_pulse
                    }
                    bloodRecord = BloodRecordModel(
                        max_sys,
                        max_dia,
                        max_pulse,
                    )
                    dataBinding.systolicValue.text = bloodRecord.systolic.toString()
                    dataBinding.diastolicValue.text = bloodRecord.diastolic.toString()
                    dataBinding.pulseValue.text = bloodRecord.pulse.toString()
                }
                1 -> {
                    // lowest values
                    val listMinRecords = appDatabase.getRecordDao().getFilteredItems()
                    // Runs the same per-column scan as the highest branch with the comparison
                    // reversed; the two readings above would show 120, 75 and 70.
                    var min_sys = listMinRecords[0].systolic
                    var min_dia = listMinRecords[0].diastolic
                    var min_pulse = listMinRecords[0].pulse
                    for (i in listMinRecords) {
                        min_sys = if (i.systolic < min_sys) {
                            i.systolic
                        } else min_sys

                        min_dia = if (i.diastolic < min_dia) {
                            i.diastolic
                        } else min_dia

                        min_pulse = if (i.pulse < min_pulse) {
                            i.pulse
                        } else min_pulse
                    }
                    bloodRecord = BloodRecordModel(
                        min_sys,
                        min_dia,
                        min_pulse,
                    )
                    dataBinding.systolicValue.text = bloodRecord.systolic.toString()
                    dataBinding.diastolicValue.text = bloodRecord.diastolic.toString()
                    dataBinding.pulseValue.text = bloodRecord.pulse.toString()
                }
                2 -> {
                    // The averages come from separate DAO queries rather than being computed from
                    // getFilteredItems.
                    val avg_sys: Int = appDatabase.getRecordDao().getAverageSystolic()
                    val avg_dia = appDatabase.getRecordDao().getAverageDiastolic()
                    val avg_pulse = appDatabase.getRecordDao().getAveragePulse()
                    bloodRecord = BloodRecordModel(
                        avg_sys,
                        avg_dia,
                        avg_pulse,
                    )
                    dataBinding.systolicValue.text = bloodRecord.systolic.toString()
                    dataBinding.diastolicValue.text = bloodRecord.diastolic.toString()
                    dataBinding.pulseValue.text = bloodRecord.pulse.toString()
                }
                3 -> {
                    // first record of the list
                    val listRecords = appDatabase.getRecordDao().getFilteredItems()
                    // Uses only element 0 of the filtered list, so the result depends on the order
                    // in which the DAO returns rows.
                    bloodRecord = BloodRecordModel(
                        listRecords[0].systolic,
                        listRecords[0].diastolic,
                        listRecords[0].pulse,
                    )
                    dataBinding.systolicValue.text = bloodRecord.systolic.toString()
                    dataBinding.diastolicValue.text = bloodRecord.diastolic.toString()
                    dataBinding.pulseValue.text = bloodRecord.pulse.toString()
                }
                else -> {
                    bloodRecord = BloodRecordModel()
                    dataBinding.systolicValue.text = bloodRecord.systolic.toString()
                    dataBinding.diastolicValue.text = bloodRecord.diastolic.toString()
                    dataBinding.pulseValue.text = bloodRecord.pulse.toString()
                }
            }
        } else {
            // With no filtered records, the fields show whatever the no-argument BloodRecordModel
            // holds.
            bloodRecord = BloodRecordModel()
            dataBinding.systolicValue.text = bloodRecord.systolic.toString()
            dataBinding.diastolicValue.text = bloodRecord.diastolic.toString()
            dataBinding.pulseValue.text = bloodRecord.pulse.toString()
        }
    }

    override fun setupListeners() {
        // Entry i of this array is the label for filter i, and its length sets where the arrows
        // wrap.
        val typedArrayItems = resources.obtainTypedArray(R.array.filter)
        dataBinding.valueText.setText(typedArrayItems.getText(filterIndex))
        showSummaryForFilter(filterIndex)
        dataBinding.ivBack.setOnSmoothClickListener {
            // Going back from the first filter wraps to the last; with a four-item array, 0 goes
            // to 3.
            if (filterIndex == DEFAULT_FILTER) {
                dataBinding.valueText.setText(typedArrayItems.getText(typedArrayItems.length() - 1))
                filterIndex = typedArrayItems.length() - 1
            } else {
                filterIndex -= 1
                dataBinding.valueText.text = typedArrayItems.getText(filterIndex)
            }
            showSummaryForFilter(filterIndex)
        }
        dataBinding.ivNext.setOnSmoothClickListener {
            // Going next past the last entry wraps to DEFAULT_FILTER; with four items, 3 becomes
            // 4, which equals the length and is reset to 0.
            filterIndex += 1
            if (filterIndex == typedArrayItems.length()) {
                filterIndex = DEFAULT_FILTER
            }
            dataBinding.valueText.text = typedArrayItems.getText(filterIndex)
            showSummaryForFilter(filterIndex)
        }
        // The context is cast to LifecycleOwner, and a context that is not one makes the cast
        // throw ClassCastException. The three lambdas show the progress bar, load the non-null
        // records, then hide the bar and hand the list to the view model.
        val context = requireContext()
        val appDatabase = database!!
        val progressBar = dataBinding.progressBar
        (context as LifecycleOwner).lifecycleScope.executeAsyncTask(
            { progressBar.visibility = View.VISIBLE },
            { appDatabase.getRecordDao().getItems().filterNotNull() },
            { records ->
                progressBar.visibility = View.GONE
                // postValue delivers the list to observers on the main thread; if several posts
                // arrive before delivery, only the last one is seen.
                viewModel.recordsLiveData.postValue(records)
            }
        )
        // The observer is tied to the fragment's view, so it goes with the view.
        viewModel.recordsLiveData.observe(
            viewLifecycleOwner,
            BloodListObserver(this)
        )
        // Opening the history screen also finishes the host activity, so this screen is not left
        // beneath it.
        dataBinding.llHistory.setOnSmoothClickListener {
            launchActivity(HistoryBloodActivity::class.java)
            activity?.finish()
        }
    }

    companion object {
        /**
         * Index of the first filter, used both as the starting value and as the wrap target of the
         * arrows.
         */
        const val DEFAULT_FILTER = 0
    }
}
