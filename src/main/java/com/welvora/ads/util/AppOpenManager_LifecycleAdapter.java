/*
 * Forwards lifecycle events to an AppOpenManager, calling onResume on start, onStop on stop and
 * onPause on pause, and ignoring every other event.
 */
package com.welvora.ads.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass triggers nothing here, so only specific events reach the manager.
        if (onAny) {
            return;
        }
        // Start, not resume, is what drives the manager's onResume.
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always runs; otherwise the logger's approval decides.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                appOpenManager.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                appOpenManager.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                appOpenManager.onPause();
            }
        }
    }
}
