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
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.database.AppDatabase
import com.solvatra.healthrate.health.ui.edit_tracker.heart.EditHeartActivity
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import lib.ads.AdsUtils

/**
 * Lists heart records, draws bpm bars colored by range and links to history.
 */
class TrackerHeartPressureFragment : BaseFragment<TrackerHeartPressureViewModel, HeartRateBindingBase>() {

    var recordAdapter: HeartRecordAdapter? = null
    var database: AppDatabase? = null
    var valueColors = arrayListOf<Int>()


    override val viewModelClass: Class<TrackerHeartPressureViewModel>
        get() = TrackerHeartPressureViewModel::class.java

    override val layoutId: Int
        get() =  R.layout.fragment_tracker_heart

    override fun initViews() {
        val state = viewModel
        val context = requireContext()
        // setupListeners must already have set database, otherwise this throws.
        val mDb = database!!


        val progressBar = dataBinding.progressBar
        AdsUtils.launchWithProgress(
            (context as LifecycleOwner).lifecycleScope,
            HeartProgressVisibleCoroutine(progressBar),
            HeartRecordLoadCoroutine(state, mDb),
            HeartRecordLoadedCallback(progressBar, state)
        )
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.recordsLiveData.observe(viewLifecycleOwner, PulseListObserver(this))

        val chart = dataBinding.chartHeart
        chart.getDescription().a = false
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)
        chart.setGridBackgroundColor(Color.TRANSPARENT)
        chart.setScaleYEnabled(false)
        chart.setExtraBottomOffset(10f)
        chart.setExtraTopOffset(8f)
        chart.getLegend().a = false
        chart.getAxisRight().a = false
        chart.r(7f, 1f)
        chart.setScaleXEnabled(false)
        chart.setOnChartValueSelectedListener(HeartChartValueListener(this))

        val mv = CustomMarkerView(requireContext(), R.layout.custom_marker_view)
        mv.setChartView(chart)

        mv.getChartView().getDescription().toString()
        chart.setMarker(mv)
        // Allowed on the main thread only because the builder enables main thread queries.
        val measureHeartArrayList = database!!.measureDao.names
        // Each name must have at least 5 characters or substring throws; e.g. "ab/cd/ef" becomes
        // "ab-cd".
        val labels = measureHeartArrayList.map { it.replace("/", "-").substring(0, 5) }

        val xAxis = chart.getXAxis()
        // Bars use their list index as x, so names must come back in the same order as items.
        xAxis.k(f.l.a.a.f.c(labels))
        xAxis.d = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
        xAxis.f_4 = Color.parseColor("#323232")
        xAxis.I = 2
        xAxis.q = 1f
        xAxis.r = true
        xAxis.a(10f)
        xAxis.v = false
        xAxis.s = false
        xAxis.a = true
        xAxis.j = Color.parseColor("#00000000")
        xAxis.c(8f)


        val leftAxis = chart.getAxisLeft()
        leftAxis.d = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
        leftAxis.f_4 =  Color.parseColor("#323232")
        leftAxis.a(8f)
        leftAxis.M = 1
        leftAxis.k(f.l.a.a.f.d_2())
        leftAxis.w = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        leftAxis.a = true
        leftAxis.K = 35f
        leftAxis.j(0f)
        leftAxis.i(250f)
        leftAxis.j = Color.parseColor("#00000000")
        leftAxis.b(20f)

        // This call also refills valueColors for the bars it builds.
        val barData = f.l.a.a.e.a(createBarDataSets())

        chart.setData(barData)

        createBarDataSets()
        barData.j = 0.5f

        chart.getXAxis().j(-0.3f)
        chart.getXAxis().i(50f)

        chart.e(1000)
        chart.invalidate()
        // Finishes the host activity after opening history, so Back does not return to it.
        AdsUtils.setOnSafeClickListener(dataBinding.llHistory) {
            AdsUtils.openActivity(this, HistoryBloodActivity::class.java)
            activity?.finish()
        }
    }
    override fun setupListeners() {
        val context = requireContext()
        // Creates the shared Room database on first use; later calls reuse AppDatabase.instance.
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                AppDatabase.instance = Room
                    .databaseBuilder(context.applicationContext, AppDatabase::class.java, "AppDatabase")
                    .allowMainThreadQueries()
                    .build()
            }
        }
        database = AppDatabase.instance

        // A null result is shown as the text "null".
        dataBinding.maxText.setText(database?.measureDao?.total.toString())
        dataBinding.minText.setText(database?.measureDao?.count.toString())
        dataBinding.averageText.setText(database?.measureDao?.maxCount.toString())

        val rv: RecyclerView = dataBinding.trackerList
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Each row click opens the editor with the tapped record and its position.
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
    fun createBarDataSets(): ArrayList<f.l.a.a.h.b.a> {
        val sets = arrayListOf<f.l.a.a.h.b.a>()
        val yVals = arrayListOf<f.l.a.a.e.c>()
        val datas = database!!.measureDao.items
        valueColors.clear()
        for (data in datas) {
            // indexOf returns the first equal element, so a record equal to an earlier one reuses
            // that x position.
            yVals.add(f.l.a.a.e.c(datas.indexOf(data).toFloat(), data.bpm.toFloat()))
            // Three bands: bpm below 60, 60 to 100 inclusive, and above 100; e.g. 100 is in the
            // middle band and 101 in the last.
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
            // Holds one color per bar, in the same order as yVals.
            valueColors.add(color)
        }
        val barDataSet = f.l.a.a.e.b_2(yVals, "BPM")
        barDataSet.a_4 = valueColors
        barDataSet.u(f.l.a.a.f.b_2(0))
        barDataSet.R(10f)
        barDataSet.g =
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
