package app.info.blood

import android.os.Bundle
import com.solvatra.healthrate.health.ui.main.tabs.info.InfoBloodFragment
import com.solvatra.healthrate.health.ui.main.tabs.info.InfoDetailBloodActivity
import com.google.android.gms.ads.LoadAdError
import app.callbacks.AdCallback

class InfoAdListener(private val fragment: InfoBloodFragment, private val position: Int) :
    AdCallback() {
    /**
     * A failed ad load takes the same path as onAdFinished(), so the detail screen still opens.
     */
    override fun onAdLoadFailed(loadAdError: LoadAdError?) {
        onAdFinished()
    }

    override fun onAdFinished() {
        // The detail screen reads the chosen item from DATA_POS.
        fragment.navigateTo(InfoDetailBloodActivity::class.java, Bundle().apply {
            putInt("DATA_POS", position)
        })
        fragment.loadInterstitialAd()
    }
}
