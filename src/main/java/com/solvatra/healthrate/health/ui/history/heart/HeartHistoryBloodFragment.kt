/*
 * Shows the saved heart records in a scrolling list, with a native ad slot that appears only when
 * ads are enabled. setupListeners gets the shared Room database, stores it in appDatabase and
 * attaches an adapter whose row click opens EditHeartActivity. initViews then runs a three-step
 * async task: show the progress bar, load records through the view model and database, then update
 * the progress bar, list and scroll view. It also observes recordsLiveData. Because initViews uses
 * appDatabase with !!, setupListeners must set that field first.
 */
package com.solvatra.healthrate.health.ui.history.heart

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.model.RecordHeartModel
import app.ui.binding.AbstractHistoryBinding
import app.ui.adapter.HeartRecordAdapter
import app.ui.base.BaseFragment
import app.history.heart.HeartHistoryAdCallback
import app.history.heart.HeartHistoryLoadRecords
import app.history.heart.HeartHistoryObserver
import app.history.heart.HeartHistoryShowProgress
import app.history.heart.HeartHistoryUpdateViews
import app.history.heart.HeartHistoryViewModel
import app.ads.AdsUtils
import app.ads.AdManager
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.database.AppDatabase
import com.solvatra.healthrate.health.ui.edit_tracker.heart.EditHeartActivity

class HeartHistoryBloodFragment : BaseFragment<HeartHistoryViewModel, AbstractHistoryBinding>() {

    /**
     * Null until setupListeners copies in the shared AppDatabase instance.
     */
    var appDatabase: AppDatabase? = null
    lateinit var historyAdapter: HeartRecordAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_history
    }

    override fun getViewModelClass(): Class<HeartHistoryViewModel> {
        return HeartHistoryViewModel::class.java
    }

    /**
     * The context is cast to LifecycleOwner to get a coroutine scope, so this throws
     * ClassCastException if the host is not a LifecycleOwner. The task is tied to that scope, not
     * to the fragment's view lifecycle.
     */
    override fun initViews() {
        // Loads the saved records in the background while the progress bar is shown
        AdsUtils.executeAsyncTask(
            (requireContext() as LifecycleOwner).lifecycleScope,
            HeartHistoryShowProgress(binding.progressBar),
            HeartHistoryLoadRecords(viewModel, appDatabase!!),
            HeartHistoryUpdateViews(
                binding.progressBar,
                viewModel,
                binding.rclHistory,
                binding.scrollView
            )
        )
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // HeartHistoryObserver gets no updates after onDestroyView.
        viewModel.recordsLiveData.observe(
            viewLifecycleOwner,
            HeartHistoryObserver(this)
        )
    }

    override fun setupListeners() {
        val context = requireContext()
        // Creates the shared database instance on first use
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class) {
                // allowMainThreadQueries lets Room run queries on the main thread, where Room
                // otherwise throws.
                AppDatabase.instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "AppDatabase"
                )
                    .allowMainThreadQueries()
                    .build()
            }
        }
        appDatabase = AppDatabase.instance

        binding.rclHistory.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter starts with an empty list. The click lambda receives the tapped record
            // and its position and puts both into the bundle.
            historyAdapter = HeartRecordAdapter(
                requireContext(), mutableListOf(),
                onClickRecord = { data: RecordHeartModel, position: Int ->
                    val bundle = Bundle().apply {
                        putString("SCREEN_HISTORY", "screen_history")
                        putInt("POS_RECORD_HISTORY", position)
                        // The record goes in as a Parcelable, so RecordHeartModel must implement
                        // Parcelable for this to compile.
                        putParcelable("RECORD_HEART_HISTORY", data)
                    }
                    navigateTo(EditHeartActivity::class.java, bundle)
                }
            )
            adapter = historyAdapter
        }

        if (AdsUtils.shouldShowAds(requireContext())) {
            AdManager.getInstance().loadNativeAd(requireContext(), getString(R.string.native_history), HeartHistoryAdCallback(this))
        } else {
            // GONE, unlike INVISIBLE, also frees the space the ad slot took in the layout.
            binding.flAds.visibility = View.GONE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onStart() {
        super.onStart()
    }
}
