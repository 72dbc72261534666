package com.solvatra.healthrate.health

import android.content.ContentProvider
import android.content.pm.PackageManager
import app.host.AndroidKeyStoreProvider
import org.robolectric.Robolectric
import java.security.Security

/**
 * The app as a phone starts it: the phone's AndroidKeyStore provider is in place and the
 * manifest's content providers are created before App runs, which Robolectric leaves undone.
 */
class TestApp : App() {
    override fun onCreate() {
        Security.removeProvider(AndroidKeyStoreProvider.NAME)
        Security.addProvider(AndroidKeyStoreProvider())
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
