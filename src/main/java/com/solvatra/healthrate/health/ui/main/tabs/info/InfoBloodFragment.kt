/*
 * Lists seven levels as tappable rows and opens the detail screen for the tapped one, passing its
 * number from 1 to 7. Every tap goes through openDetail. With a network, it asks AdManager to show
 * the interstitial held in AdHolder and gives the position to InfoAdListener. Without one, it
 * opens InfoDetailBloodActivity directly with the position under "DATA_POS" and then calls
 * loadInterstitialAd. That load's InterstitialLoadCallback puts a loaded ad back into AdHolder,
 * which is the state the show path reads.
 */
package com.solvatra.healthrate.health.ui.main.tabs.info

import android.os.Bundle
import app.ads.AdsUtils
import app.ads.AdManager
import app.info.blood.InfoAdListener
import app.info.blood.InfoViewModel
import com.solvatra.healthrate.health.R
import app.ui.binding.LevelsBaseBinding
import app.ui.base.BaseFragment
import com.solvatra.healthrate.health.util.AdHolder

class InfoBloodFragment : BaseFragment<InfoViewModel, LevelsBaseBinding>() {


    override fun getViewModelClass(): Class<InfoViewModel> = InfoViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_info_new

    override fun setupListeners() {}

    companion object {
        // Opens the detail screen for a level; when online an interstitial is shown first.
        fun openDetail(fragment: InfoBloodFragment, position: Int) {
            if (AdsUtils.isNetworkAvailable(fragment.requireContext())) {
                AdManager.getInstance().showInterstitial(fragment.requireContext(), AdHolder.interstitialAd, InfoAdListener(fragment,position))
            } else {
                val bundle = Bundle().apply {
                    // The key must match the one InfoDetailBloodActivity reads, and that screen
                    // falls back to level 1 when the key is absent.
                    putInt("DATA_POS", position)
                }
                fragment.navigateTo(InfoDetailBloodActivity::class.java, bundle)
                fragment.loadInterstitialAd()
            }
        }
    }


    override fun initViews() {
        dataBinding.apply {
            // Each row sends a fixed 1-based number, so levelSeven sends 7, and the detail screen
            // has one branch for each of these values.
            AdsUtils.setSafeClickListener(levelOne){
                openDetail(this@InfoBloodFragment, 1)
            }
            AdsUtils.setSafeClickListener(levelTwo){
                openDetail(this@InfoBloodFragment, 2)
            }
            AdsUtils.setSafeClickListener(levelThree){
                openDetail(this@InfoBloodFragment, 3)
            }
            AdsUtils.setSafeClickListener(levelFour){
                openDetail(this@InfoBloodFragment, 4)
            }
            AdsUtils.setSafeClickListener(levelFive){
                openDetail(this@InfoBloodFragment, 5)
            }
            AdsUtils.setSafeClickListener(levelSix){
                openDetail(this@InfoBloodFragment, 6)
            }
            AdsUtils.setSafeClickListener(levelSeven){
                openDetail(this@InfoBloodFragment, 7)
            }
        }
    }


    fun loadInterstitialAd() {
        AdManager.getInstance().loadInterstitial(requireContext(), getString(R.string.inter_info), InterstitialLoadCallback())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
