/*
 * Clears the app's static state and lifecycle bookkeeping, then installs the keystore provider and
 * builds the manifest's content providers, and only then runs App.onCreate. The order matters:
 * App's own start-up must see the cleared statics, the new provider and the live providers.
 */
package com.solvatra.healthrate.health

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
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
        // Reflection sets the field even where Kotlin code cannot assign it.
        AppOpenManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppOpenManager.isShowingAd = false
        AdHolder.interstitialAd = null
        MobileAds.noFill = false
        val owner = ProcessLifecycleOwner.get()
        // Puts back zero start and resume counts, pause and stop as already sent, and a new
        // registry, so this test's first activity counts as the process's first.
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true,
            "mRegistry" to LifecycleRegistry(owner)).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Removing first is needed because addProvider returns -1 and adds nothing while a
        // provider of that name is installed; this way each run gets a new instance.
        Security.removeProvider(AndroidKeyStoreProvider.NAME)
        Security.addProvider(AndroidKeyStoreProvider())
        // A manifest without providers gives null and skips the loop; each provider is built from
        // its class name and created with its own ProviderInfo.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // Last, so App's start-up sees all of the above in place.
        super.onCreate()
    }
}
