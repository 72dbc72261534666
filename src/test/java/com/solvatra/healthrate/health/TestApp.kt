package com.solvatra.healthrate.health

import android.content.ContentProvider
import android.content.pm.PackageManager
import app.ads.AdManager
import app.host.AndroidKeyStoreProvider
import com.google.android.gms.ads.MobileAds
import com.solvatra.healthrate.health.database.AppDatabase
import com.solvatra.healthrate.health.util.AdHolder
import com.welvora.ads.util.AppOpenManager
import org.robolectric.Robolectric
import java.security.Security

/**
 * The app as a phone starts it, in a new process each time: no state left from another test, the
 * phone's AndroidKeyStore provider in place and the manifest's content providers created before
 * App runs, which Robolectric leaves undone.
 */
class TestApp : App() {
    override fun onCreate() {
        AppDatabase.instance = null
        listOf(numberOptions, extendedOptions, shortOptions).forEach { it.clear() }
        AdManager.instance = null
        AppOpenManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppOpenManager.isShowingAd = false
        AdHolder.interstitialAd = null
        MobileAds.noFill = false
        Security.removeProvider(AndroidKeyStoreProvider.NAME)
        Security.addProvider(AndroidKeyStoreProvider())
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
