/*
 * Shows heart measurements as a colored bar chart, three summary texts and a tappable list.
 * setupListeners gets or builds the shared Room database, fills the summary texts and installs the
 * list adapter. initViews reads database with !!, so it needs setupListeners to have run first. It
 * loads the filtered records into the view model asynchronously and observes them, but it builds
 * the bars and x labels synchronously from separate DAO queries. createBarDataSets refills
 * valueColors, which serves both as the bar color list and as the source of the x-axis maximum.
 */
package app.tracker.pulse.list

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.core.util.CustomMarkerView
import app.ui.adapter.HeartRecordAdapter
import app.ui.base.BaseFragment
import app.ui.binding.HeartRateBindingBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.database.AppDatabase
import com.solvatra.healthrate.health.ui.edit_tracker.heart.EditHeartActivity
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import app.ads.AdsUtils

class TrackerHeartPressureFragment : BaseFragment<TrackerHeartPressureViewModel, HeartRateBindingBase>() {

    /**
     * Created in setupListeners with an empty list; tapping a row opens the edit screen for that
     * record.
     */
    var recordAdapter: HeartRecordAdapter? = null
    /**
     * Set in setupListeners; initViews and createBarDataSets dereference it with !!, so calling
     * them earlier throws NullPointerException.
     */
    var database: AppDatabase? = null
    /**
     * One color per bar in bar order; its size after createBarDataSets equals the bar count used
     * for the x-axis maximum.
     */
    var valueColors = arrayListOf<Int>()


    override fun getViewModelClass(): Class<TrackerHeartPressureViewModel> =
        TrackerHeartPressureViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.fragment_tracker_heart

    override fun initViews() {
        val state = viewModel
        val context = requireContext()
        val mDb = database!!


        val progressBar = dataBinding.progressBar
        // Passes three steps: show the bar, load filtered records into the view model, then hide
        // the bar and post them. The cast throws ClassCastException if the host context is not a
        // LifecycleOwner.
        AdsUtils.launchWithProgress(
            (context as LifecycleOwner).lifecycleScope,
            HeartProgressVisibleCoroutine(progressBar),
            HeartRecordLoadCoroutine(state, mDb),
            HeartRecordLoadedCallback(progressBar, state)
        )
        // Bound to the view lifecycle, so delivery stops when the view is destroyed even if the
        // fragment lives on.
        viewModel.recordsLiveData.observe(viewLifecycleOwner, PulseListObserver(this))

        val chart = dataBinding.heartChart
        chart.getDescription().isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setGridBackgroundColor(Color.TRANSPARENT)
        chart.setScaleYEnabled(false)
        chart.setExtraBottomOffset(10f)
        chart.setExtraTopOffset(8f)
        chart.getLegend().isEnabled = false
        chart.getAxisRight().isEnabled = false
        // Starts zoomed 7 times on x: with the x range of -0.3 to at least 50 set below, about 7
        // bars fit on screen. Disabling x scaling next keeps that zoom, so the user scrolls
        // instead of zooming.
        chart.setScaleMinima(7f, 1f)
        chart.setScaleXEnabled(false)
        chart.setOnChartValueSelectedListener(HeartChartValueListener(this))

        val mv = CustomMarkerView(requireContext(), R.layout.custom_marker_view)
        mv.setChartView(chart)

        mv.getChartView().getDescription().toString()
        chart.setMarker(mv)
        // Synchronous query on the calling thread, permitted because the database was built with
        // allowMainThreadQueries.
        val measureHeartArrayList = database!!.getMeasureDao().getNames().filterNotNull()
        // Swaps slashes for dashes and keeps five characters, so "ab/cd/ef" becomes "ab-cd"; a
        // shorter name throws StringIndexOutOfBoundsException. Labels match bars by index only if
        // getNames and getItems return rows in the same order.
        val labels = measureHeartArrayList.map { it.replace("/", "-").substring(0, 5) }

        val xAxis = chart.getXAxis()
        xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        xAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
        xAxis.textColor = Color.parseColor("#323232")
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Each integer x index gets at most one label, matching the integer bar positions.
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.textSize = 10f
        xAxis.setCenterAxisLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.isEnabled = true
        // Fully transparent, so the axis line is hidden while its labels stay.
        xAxis.axisLineColor = Color.parseColor("#00000000")
        xAxis.yOffset = 8f


        val leftAxis = chart.getAxisLeft()
        leftAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
        leftAxis.textColor =  Color.parseColor("#323232")
        leftAxis.textSize = 8f
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.valueFormatter = LargeValueFormatter()
        leftAxis.setGridDashedLine(DashPathEffect(floatArrayOf(5f, 5f), 0f))
        leftAxis.isEnabled = true
        leftAxis.spaceTop = 35f
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 250f
        leftAxis.axisLineColor = Color.parseColor("#00000000")
        leftAxis.xOffset = 20f

        val barData = BarData(createBarDataSets())

        chart.setData(barData)

        createBarDataSets()
        barData.barWidth = 0.5f

        chart.getXAxis().axisMinimum = -0.3f
        // At least 50 slots wide: 12 bars give 50, while 80 bars give 80.
        chart.getXAxis().axisMaximum = maxOf(50f, valueColors.size.toFloat())

        chart.animateY(1000)
        chart.invalidate()
        // Opens the blood history screen and finishes the host activity, so going back does not
        // return here.
        AdsUtils.setOnSafeClickListener(dataBinding.chartContainer) {
            AdsUtils.openActivity(this, HistoryBloodActivity::class.java)
            activity?.finish()
        }
    }
    override fun setupListeners() {
        val context = requireContext()
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                // Main-thread queries let the synchronous DAO calls in this class run on the UI
                // thread.
                AppDatabase.instance = Room
                    .databaseBuilder(context.applicationContext, AppDatabase::class.java, "AppDatabase")
                    .allowMainThreadQueries()
                    .build()
            }
        }
        database = AppDatabase.instance

        // maxText, minText and averageText are bound to tv_value_average, tv_value_max, tv_value_min.
        // A null result is shown as the text "null".
        dataBinding.maxText.setText(database?.getMeasureDao()?.getAverageBpm().toString())
        dataBinding.minText.setText(database?.getMeasureDao()?.getMaxBpm().toString())
        dataBinding.averageText.setText(database?.getMeasureDao()?.getMinBpm().toString())

        val rv: RecyclerView = dataBinding.trackerList
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The tap handler packs a screen marker, the tapped position and the record into a Bundle
        // for EditHeartActivity.
        recordAdapter = HeartRecordAdapter(requireContext(),
            ArrayList()
        ) { data, position ->
            val args = Bundle()
            args.putString("SCREEN_TRACKER", "screen_tracker")
            args.putInt("POS_RECORD_TRACKER", position)
            args.putParcelable("RECORD_HEART_TRACKER", data)
            navigateTo(EditHeartActivity::class.java, args)
        }
        rv.adapter = recordAdapter
    }

    // Builds the bar data set and fills valueColors with one color per bpm range.
    fun createBarDataSets(): ArrayList<IBarDataSet> {
        val sets = arrayListOf<IBarDataSet>()
        val yVals = arrayListOf<BarEntry>()
        // Reads all measures, not the filtered set loaded into the view model.
        val datas = database!!.getMeasureDao().getItems().filterNotNull()
        valueColors.clear()
        for (data in datas) {
            // x is the index that indexOf finds, which is the first position holding an equal
            // record.
            yVals.add(BarEntry(datas.indexOf(data).toFloat(), data.bpm.toFloat()))
            // bpm below 60 takes the first color, 60 through 100 the second and above 100 the
            // third; for example, 59, 100 and 101 land in the three ranges in turn.
            val color = when {
                data.bpm < 60 -> {
                    requireContext().getColor(R.color.color_405FFF)

                }
                data.bpm <= 100->
                    requireContext().getColor(R.color.color_00C57E)
                else -> {
                requireContext().getColor(R.color.color_D72626)
                }
            }
            valueColors.add(color)
        }
        val barDataSet = BarDataSet(yVals, "BPM")
        barDataSet.colors = valueColors
        // Zero decimals, so a value of 72.0 is labelled 72.
        barDataSet.valueFormatter = DefaultValueFormatter(0)
        barDataSet.setValueTextSize(10f)
        barDataSet.valueTypeface =
            ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
        sets.add(barDataSet)
        return sets
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
