/*
 * Sets up ads when the process starts. It turns debug mode off, gives each non-main process on API
 * 28 and above its own WebView data directory, and starts the Mobile Ads SDK with
 * InitializationListener. It then stores the application on AdManager and prepares the
 * AppOpenManager singleton. That singleton is registered for activity lifecycle callbacks and as
 * an observer of the whole process lifecycle, and it receives appResumeAdId from the open_resume
 * string.
 */
package app.ads;

import android.app.Application;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.welvora.ads.util.AppOpenManager;
import com.solvatra.healthrate.health.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;

public abstract class AdAppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Init ads
        AdConfig.debugMode = Boolean.FALSE;
        Log.i("Application", " run debug: " + AdConfig.debugMode);
        AdManager adManager = AdManager.getInstance();
        // Give every secondary process its own WebView data directory
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                // This must run before any WebView is created in this process, because from API 28
                // two processes may not share one WebView data directory.
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Start the Mobile Ads SDK
        InitializationListener listener = InitializationListener.INSTANCE;
        MobileAds.initialize(this, listener);
        // Apply a request configuration without test devices
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        builder.setTestDeviceIds(new ArrayList<>());
        RequestConfiguration configuration = builder.build();
        MobileAds.setRequestConfiguration(configuration);
        // AdManager gets the application object, which lives as long as the process.
        adManager.context = this;
        AppOpenManager manager = AppOpenManager.getInstance();
        String string = getString(R.string.open_resume);
        manager.isInitialized = true;
        manager.disableAdResumeByClickAction = false;
        manager.myApplication = this;
        registerActivityLifecycleCallbacks(manager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
        manager.appResumeAdId = string;
    }
}
