/*
 * Shows a two-page pager for blood and heart readings, keeps a custom tab bar's highlight in step
 * with the current page, opens a sheet for adding results, and preloads an interstitial ad. In
 * initViews, the pager gets its adapter and a page listener. Swipes go through onPageSelected, and
 * tab taps set the page directly, and both paths end in selectBloodTab or selectHeartTab. The
 * shared CachedDisplaySize.width value is read and reset here to open the heart page once.
 * setupListeners starts the ad load, and the callback stores the result in the shared AdHolder.
 */
package com.solvatra.healthrate.health.ui.main.tabs.tracker

import androidx.viewpager.widget.ViewPager
import com.solvatra.healthrate.health.R
import app.ui.bottomsheet.AddResultSheet
import app.ui.binding.ViewPagerBinding
import app.ui.base.BaseFragment
import app.ui.main.tabs.pager.BloodPressureTabsAdapter
import app.ui.tracker.navigation.BloodPressureTrackerState
import app.ui.tracker.navigation.BloodRecordAdAction
import app.ui.tracker.navigation.HeartRecordAdAction
import com.solvatra.healthrate.health.util.AdHolder
import app.core.util.CachedDisplaySize
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.callbacks.AdCallback
import app.ads.AdManager
import app.ads.AdsUtils.setSafeClickListener

class BloodHeartPressureFragment :
    BaseFragment<BloodPressureTrackerState, ViewPagerBinding>() {
    /**
     * Holds the most recently shown sheet. Each tap on the add button replaces it, and nothing
     * here clears it.
     */
    var addResultSheet: AddResultSheet? = null

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    override fun getViewModelClass(): Class<BloodPressureTrackerState> {
        return BloodPressureTrackerState::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_heart
    }


    override fun clearViewCache() {

    }

    /**
     * Highlights the blood tab and dims the heart tab by swapping text colours and backgrounds.
     * selectHeartTab mirrors this exactly, so any style change must be made in both.
     */
    private fun selectBloodTab(fragment: BloodHeartPressureFragment){
        fragment.dataBinding.tabBar.bloodText.setTextColor(fragment.resources.getColor(R.color.color_0069C8))
        fragment.dataBinding.tabBar.heartText.setTextColor(fragment.resources.getColor(R.color.color_323232_30))
        fragment.dataBinding.tabBar.bloodView.setBackgroundResource(R.drawable.border_view_tab_bar_select)
        fragment.dataBinding.tabBar.heartView.setBackgroundResource(R.drawable.border_view_tab_bar_un_select)
    }

    private fun selectHeartTab(fragment: BloodHeartPressureFragment){
        fragment.dataBinding.tabBar.heartText.setTextColor(fragment.resources.getColor(R.color.color_0069C8))
        fragment.dataBinding.tabBar.bloodText.setTextColor(fragment.resources.getColor(R.color.color_323232_30))
        fragment.dataBinding.tabBar.heartView.setBackgroundResource(R.drawable.border_view_tab_bar_select)
        fragment.dataBinding.tabBar.bloodView.setBackgroundResource(R.drawable.border_view_tab_bar_un_select)
    }

    override fun initViews() {
        val adapter = BloodPressureTabsAdapter(childFragmentManager)
        val viewPager = this.dataBinding.viewPager
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only page 0 maps to blood. Every other position, including any page an adapter
                // might add, highlights heart.
                if(position == 0){
                    selectBloodTab(this@BloodHeartPressureFragment)
                }else{
                    selectHeartTab(this@BloodHeartPressureFragment)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The width acts as a one-shot signal. Any value other than -1 opens page 1, and resetting
        // it to -1 stops a later initViews from jumping there again.
        if(CachedDisplaySize.width != -1){
            dataBinding.viewPager.currentItem = 1
            CachedDisplaySize.width = -1
        }

        // Styles the tab directly as well as through the page listener, so the highlight updates
        // even when that listener does not fire.
        setSafeClickListener(dataBinding.tabBar.bloodRelay) {
            dataBinding.viewPager.currentItem = 0
            selectBloodTab(this@BloodHeartPressureFragment)
        }
        setSafeClickListener(dataBinding.tabBar.heartRelay) {
            dataBinding.viewPager.currentItem = 1
            selectHeartTab(this@BloodHeartPressureFragment)

        }
        // Builds fresh actions bound to this fragment on every tap and shows a new sheet on the
        // child fragment manager, tagged with simpleName.
        setSafeClickListener(dataBinding.llAdd){
            val bloodAction = BloodRecordAdAction(this@BloodHeartPressureFragment)
            val heartAction = HeartRecordAdAction(this@BloodHeartPressureFragment)
            AddResultSheet(
                requireActivity(),
                true,
                bloodAction,
                heartAction
            ).also {
                addResultSheet = it
            }.show(childFragmentManager, simpleName)

        }
    }

    override fun setupListeners() {
        // Requests the interstitial when listeners are set up, so it can be loaded ahead of use.
        loadInterstitialAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadInterstitialAd() {
        // Uses the ad unit id from the inter_add string resource. The result arrives later in
        // AdLoadCallback, not in this call.
        AdManager.getInstance().loadInterstitial(
            requireContext(),
            getString(R.string.inter_add),
            AdLoadCallback()
        )
    }

    // Keeps the loaded interstitial ad for later display
    class AdLoadCallback() : AdCallback() {

        /**
         * Overwrites any earlier ad in the shared AdHolder, so only the latest loaded ad is kept
         * there.
         */
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            AdHolder.interstitialAd = interstitialAd
        }
    }


}
