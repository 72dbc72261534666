// Stand-in for the AppsFlyer SDK, class com.appsflyer.AppsFlyerLib: the attribution service is not
// rebuilt; the dev key is kept and each call is written to the log.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

public class AppsFlyerLib {

    private static AppsFlyerLib instance;

    private String devKey;

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    /**
     * The listener and context are ignored here.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionDataListener, Context context) {
        this.devKey = devKey;
        Log.i("AppsFlyerLib", "init " + devKey);
        return this;
    }

    public void start(Context context) {
        Log.i("AppsFlyerLib", "start " + devKey);
    }
}
