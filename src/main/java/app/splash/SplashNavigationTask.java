/*
 * Leaves the splash screen. When the data manager's main-intent flag is exactly TRUE it opens
 * MainActivity; for false or null it opens LanguageAppActivity. In both cases the splash activity
 * finishes right after.
 */
package app.splash;

import com.solvatra.healthrate.health.ui.language.LanguageAppActivity;
import com.solvatra.healthrate.health.ui.main.MainActivity;
import com.solvatra.healthrate.health.ui.splash.SplashActivity;

import app.ads.AdsUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigationTask implements Runnable {
    public final SplashActivity activity;

    public SplashNavigationTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // `areEqual` compares without unboxing, so a null flag counts as not set instead of
        // throwing.
        if (Intrinsics.areEqual(splashActivity.getDataManager().getIntentMain(), Boolean.TRUE)) {
            AdsUtils.openActivity(splashActivity, MainActivity.class);
            splashActivity.finish();
            return;
        }
        AdsUtils.openActivity(splashActivity, LanguageAppActivity.class);
        splashActivity.finish();
    }
}
