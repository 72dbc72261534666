/*
 * Lists the stored blood pressure records with a native ad, and lets the user open any record for
 * editing. setupListeners prepares the shared Room database, the recycler view with its adapter,
 * and the ad request. initViews then passes the progress, load and view-update steps to
 * AdsUtils.launchAll in the host's lifecycle scope and observes the records LiveData. initViews
 * reads database with !!, so setupListeners must run first.
 */
package com.solvatra.healthrate.health.ui.history.blood

import app.ads.AdsUtils
import app.ads.AdManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.ui.binding.RecyclerScreenBaseBinding
import app.model.BloodRecordModel
import app.ui.adapter.BloodRecordAdapter
import app.ui.base.BaseFragment
import app.history.blood.BloodHistoryAdCallback
import app.history.blood.BloodHistoryLoadRecords
import app.history.blood.BloodHistoryShowProgress
import app.history.blood.BloodHistoryUpdateViews
import app.history.blood.BloodHistoryViewModel
import app.history.blood.BloodPressureHistoryObserver
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.database.AppDatabase
import com.solvatra.healthrate.health.ui.edit_tracker.EditBloodPressureActivity

class BloodPressureHistoryFragment :
    BaseFragment<BloodHistoryViewModel, RecyclerScreenBaseBinding>() {
    @JvmField
    var historyAdapter: BloodRecordAdapter? = null
    /**
     * Null until setupListeners assigns the shared instance.
     */
    @JvmField
    var database: AppDatabase? = null
    override fun getViewModelClass(): Class<BloodHistoryViewModel> =
        BloodHistoryViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_blood_history


    override fun initViews() {
        // requireContext() is cast to LifecycleOwner, which throws if the host context is not one,
        // and database!! throws if setupListeners has not run yet.
        AdsUtils.launchAll(
            (requireContext() as LifecycleOwner).lifecycleScope,
            BloodHistoryShowProgress(dataBinding.progressBar),
            BloodHistoryLoadRecords(
                viewModel,
                database!!
            ),
            BloodHistoryUpdateViews(
                dataBinding.progressBar,
                viewModel,
                dataBinding.recyclerView,
                dataBinding.scrollView,
            ),
        )

        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it stops
        // when that view is destroyed.
        viewModel.recordsLiveData.observe(viewLifecycleOwner, BloodPressureHistoryObserver(this))
    }

    override fun setupListeners() {
        val context = requireContext()
        // Lazily creates the shared database instance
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
        with(dataBinding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The adapter starts with an empty list. A row tap packs a screen marker, the row
            // position and the record into a bundle and opens EditBloodPressureActivity with it.
            adapter = BloodRecordAdapter(requireContext(), arrayListOf(), { record: BloodRecordModel, position: Int ->
                val bundle = Bundle()
                bundle.putString("SCREEN_HISTORY", "screen_history")
                bundle.putInt("POS_RECORD_HISTORY", position)
                bundle.putParcelable("USER_RECORD_HISTORY", record)
                navigateTo(EditBloodPressureActivity::class.java, bundle)
            })
                .also {
                    historyAdapter = it
                }
            // The native ad is requested only when online; when offline, emptyFrame is hidden
            // instead.
            if (AdsUtils.hasInternet(requireContext())) {
                AdManager.getInstance().loadNativeAd(
                    requireContext(),
                    getString(R.string.native_history),
                    BloodHistoryAdCallback(this@BloodPressureHistoryFragment)
                )
            } else {
                dataBinding.emptyFrame.setVisibility(View.GONE)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
