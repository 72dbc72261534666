package app.ads;

import com.welvora.ads.util.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for an app-open ad owned by the given AppOpenManager. A failure to show is
 * ignored.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager adManager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.adManager = manager;
    }

    @Override
    public void c(AdError adError) {
        // Nothing to do when the ad fails to show
    }

    @Override
    public void e() {
        AppOpenManager.c = true;
        adManager.e_4 = null;
    }

    @Override
    public void b() {
        adManager.d = null;
        adManager.c = false;
        adManager.i(true);
    }

    @Override
    public void a() {
        if (adManager.h != null) {
            AdDisplayHelper.handleAdEvent(adManager.h, null);
        }
    }
}
