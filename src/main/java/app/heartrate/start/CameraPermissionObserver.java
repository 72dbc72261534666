/*
 * Observes a Boolean and acts only on true; a false value does nothing. If the camera permission
 * is already granted, it logs an analytics event and opens the result measurement screen.
 * Otherwise it asks the system for the permission.
 */
package app.heartrate.start;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.ui.base.Navigator;

import com.solvatra.healthrate.health.ui.new_record_heart.result_measure.ResultMeasureHeartFragment;
import com.solvatra.healthrate.health.ui.new_record_heart.start_measure.StartMeasureHeartFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CameraPermissionObserver implements Observer {
    public final StartMeasureHeartFragment fragment;

    public CameraPermissionObserver(StartMeasureHeartFragment startMeasureHeartFragment) {
        this.fragment = startMeasureHeartFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StartMeasureHeartFragment startMeasureHeartFragment = this.fragment;
        // The cast assumes the observed value is a Boolean. The check below then throws on null
        // instead of failing inside `booleanValue()`.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(startMeasureHeartFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            if (ContextCompat.checkSelfPermission(startMeasureHeartFragment.requireContext(), "android.permission.CAMERA") == 0) {
                Context requireContext = startMeasureHeartFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The event carries an empty Bundle, so only its name is recorded.
                FirebaseAnalytics.getInstance(requireContext).logEvent("add_record_heart", new Bundle());
                Navigator navigator = startMeasureHeartFragment.navigators;
                if (navigator != null) {
                    navigator.openScreen(Reflection.getOrCreateKotlinClass(ResultMeasureHeartFragment.class), (Bundle) null, true);
                } else {
                    // This throws when `navigators` was never set; the `throw null` after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("navigators");
                    throw null;
                }
            } else {
                // Results come back under code 1111, which is separate from the 1112 used by the
                // settings dialog listener.
                ActivityCompat.requestPermissions(startMeasureHeartFragment.requireActivity(), new String[]{"android.permission.CAMERA"}, 1111);
            }
        }
    }
}
