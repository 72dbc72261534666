package app.ads;

import android.app.Application;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import com.welvora.ads.util.AppOpenManager;
import com.solvatra.healthrate.health.R;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.ads.internal.client.zzec;
import com.google.android.gms.ads.internal.client.zzed;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbaj;
import com.google.android.gms.internal.ads.zzbar;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbnc;
import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzbza;

import e.s.y;

/**
 * Abstract base application that turns ad debug mode off, starts the Mobile Ads SDK once per
 * process and connects the app-open ad manager to the activity lifecycle.
 */
public abstract class AdAppApplication extends Application {
    @Override
    public void onCreate() {
        // The framework's own setup has to finish before any ad setup below runs.
        super.onCreate();
        // Init ads
        AdConfig.debugMode = Boolean.FALSE;
        Log.i("Application", " run debug: " + AdConfig.debugMode);
        AdManager adManager = AdManager.getInstance();
        // Give every secondary process its own WebView data directory
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Start the Mobile Ads SDK
        InitializationListener listener = InitializationListener.INSTANCE;
        zzej settingManager = zzej.b();
        // Each early exit leaves this labeled block and skips the rest of the SDK start.
        init:
        {
            synchronized (settingManager.b) {
                // A start is already in progress, so the listener is only queued and no second
                // start is made.
                if (settingManager.d) {
                    settingManager.c.add(listener);
                    break init;
                }
                if (settingManager.e) {
                    settingManager.a();
                    break init;
                }
                // The in-progress flag is set under lock b before the lock is released. A
                // concurrent caller then only queues its listener.
                settingManager.d = true;
                settingManager.c.add(listener);
            }
            // Lock f also guards h in the request-configuration step below, so the two steps never
            // interleave.
            synchronized (settingManager.f) {
                try {
                    settingManager.e(this);
                    settingManager.g.R3(new f.m.b.e.a.a.a.o(settingManager));
                    settingManager.g.b2(new zzbnc());
                    RequestConfiguration current = settingManager.h;
                    // The configuration is pushed only when either tag is not -1. A failure here
                    // is logged and the start goes on.
                    if (current.b != -1 || current.c != -1) {
                        try {
                            settingManager.g.y3(new zzff(current));
                        } catch (RemoteException e) {
                            zzbza.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from any call above is logged, and the thread choice below
                    // still runs.
                    zzbza.h("MobileAdsSettingManager initialization failed", e);
                }
                zzbar.c(this);
                initThread:
                {
                    // The first check can move the start to a background executor. Otherwise the
                    // second check picks another executor or the calling thread. The calling
                    // thread is the fallback when the flags are off.
                    if ((Boolean) zzbci.a.e()) {
                        zzbaj flag = zzbar.I8;
                        if ((Boolean) zzba.a.d.a(flag)) {
                            zzbza.b("Initializing on bg thread");
                            zzbyp.a.execute(new zzec(settingManager, this));
                            break initThread;
                        }
                    }
                    if ((Boolean) zzbci.b.e()) {
                        zzbaj flag = zzbar.I8;
                        if ((Boolean) zzba.a.d.a(flag)) {
                            zzbyp.b.execute(new zzed(settingManager, this));
                        } else {
                            zzbza.b("Initializing on calling thread");
                            settingManager.d(this);
                        }
                    } else {
                        zzbza.b("Initializing on calling thread");
                        settingManager.d(this);
                    }
                }
            }
        }
        // Apply a request configuration without test devices
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        builder.c.clear();
        int childDirectedTag = builder.a;
        int underAgeTag = builder.b;
        RequestConfiguration configuration = new RequestConfiguration(childDirectedTag, underAgeTag, null, builder.c);
        zzej configManager = zzej.b();
        Preconditions.b(true, "Null passed to setRequestConfiguration.");
        synchronized (configManager.f) {
            RequestConfiguration previous = configManager.h;
            configManager.h = configuration;
            zzco service = configManager.g;
            // The new configuration is always stored in h. The service is only called when it
            // exists and one of the two tags changed.
            if (service != null && (previous.b != childDirectedTag || previous.c != underAgeTag)) {
                try {
                    service.y3(new zzff(configuration));
                } catch (RemoteException e) {
                    zzbza.e("Unable to set request configuration parcel.", e);
                }
            }
        }
        adManager.application = this;
        AppOpenManager manager = AppOpenManager.j();
        String string = getString(R.string.open_resume);
        // These fields are set before the manager is registered, so the first lifecycle callback
        // already sees them.
        manager.l = true;
        manager.o = false;
        manager.i = this;
        registerActivityLifecycleCallbacks(manager);
        y.b.h.a(manager);
        manager.g = string;
    }
}
