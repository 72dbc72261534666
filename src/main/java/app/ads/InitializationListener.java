/*
 * A stateless no-op listener. Its single INSTANCE can be passed wherever one is needed, and the
 * initialization status is never examined.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize; nothing waits for the start to finish.
 */
public final class InitializationListener implements OnInitializationCompleteListener {

    public static final InitializationListener INSTANCE = new InitializationListener();

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
