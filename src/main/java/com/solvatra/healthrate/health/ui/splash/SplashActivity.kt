/*
 * Chooses the first screen after launch, optionally after an interstitial ad. setupListeners
 * builds one AdCallback whose onAdFinished opens LanguageAppActivity, or MainActivity once
 * dataManager.intentMain is true, and then finishes. Depending on whether ads are allowed and the
 * network is up, it posts a navigation, interstitial-load or failure task after 2 or 3 seconds,
 * handing the failure and load tasks that callback. onResume posts a retry task with the same
 * callback, which stays null if setupListeners returned early.
 */
package com.solvatra.healthrate.health.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.ads.AdsUtils
import app.callbacks.AdCallback
import app.ads.AdConfig
import app.ads.AdFailureTask
import app.ads.AdManager
import app.ads.LoadInterstitialTask
import app.ads.SplashRetryTask
import app.settings.store.ActivityCleaner
import app.splash.ShareViewModel
import app.splash.SplashNavigationTask
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding.AdLoadingBinding
import kotlin.reflect.KClass
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.language.LanguageAppActivity
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.google.android.gms.ads.LoadAdError

class SplashActivity : BaseActivity<ShareViewModel, AdLoadingBinding>() {

    var splashAdCallback: AdCallback? = null

    override fun preInit() {}

    override fun getViewModelClass(): Class<ShareViewModel> {
        return ShareViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {
    }

    override fun setupListeners() {
        // Clean up activity
        ActivityCleaner.clean(this)
        // Finish if this is not the task root and was started from the launcher
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action!!
                .startsWith(Intent.ACTION_MAIN)
        ) {
            // A launcher MAIN intent reaching an activity that is not the task root means the
            // app's task already exists, so this splash closes and leaves that task's screens in
            // front.
            finish()
            return
        }
        // Check if ad is allowed before loading it
        splashAdCallback = object : AdCallback() {
            override fun onAdFinished() {
                // `!= true` sends both false and null to the language screen; TutorialActivity
                // sets the flag to true before opening MainActivity.
                if (dataManager.intentMain != true) {
                    AdsUtils.openActivity(this@SplashActivity, LanguageAppActivity::class.java)
                    finish()
                } else{
                    AdsUtils.openActivity(this@SplashActivity, MainActivity::class.java)
                    finish()
                }
            }

            // A failed load takes the same route as a finished ad, so the user always moves on.
            override fun onAdLoadFailed(e: LoadAdError) {
                onAdFinished()
            }
        }
        if (!AdsUtils.isAdAllowed(this)) {
            val handler = Handler()
            // Without ads the splash still waits 3000 ms before the navigation task runs.
            handler.postDelayed(SplashNavigationTask(this), 3000)
        } else {
            // Load ad
            val adManager = AdManager.getInstance()
            val adid = getString(R.string.inter_splash)
            if (adManager.isNetworkAvailable) {
                AdConfig.getInstance()
                // Load ad and show it if available
                adManager.interstitialAd = null
                val handler = Handler()
                // The 2000 ms delay comes after the cached interstitial is cleared, so the task
                // starts from an empty slot.
                handler.postDelayed(LoadInterstitialTask(adManager,this,adid,splashAdCallback), 2000)
            } else {
                val handler = Handler()
                handler.postDelayed(AdFailureTask(adManager,splashAdCallback), 3000)
            }
        }
    }

    /**
     * Each resume with network available posts another retry 1000 ms later, passing the current
     * callback.
     */
    public override fun onResume() {
        super.onResume()
        val adManager = AdManager.getInstance()
        if(adManager.isNetworkAvailable){
            // Hand the callback back to the ad manager after a short delay
            Handler(mainLooper).postDelayed(SplashRetryTask(adManager, this, splashAdCallback), 1000)
        }
    }

    override fun openScreen(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun injectFragment(fragment: BaseFragment<*, *>) {
    }

    /**
     * No super call, so the back key is ignored while the splash is shown.
     */
    override fun onBackPressed() {
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
