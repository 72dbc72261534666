/*
 * Handles the permission dialog's button. It dismisses the fragment's dialog if one exists,
 * requests the camera permission again, and then opens the system's app details settings page for
 * this package.
 */
package app.heartrate.start;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.solvatra.healthrate.health.ui.new_record_heart.start_measure.StartMeasureHeartFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    public final StartMeasureHeartFragment fragment;

    public PermissionSettingsClickListener(StartMeasureHeartFragment startMeasureHeartFragment) {
        this.fragment = startMeasureHeartFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StartMeasureHeartFragment startMeasureHeartFragment = this.fragment;
        Intrinsics.checkNotNullParameter(startMeasureHeartFragment, "this$0");
        AlertDialog alertDialog = startMeasureHeartFragment.permissionDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Request the camera permission through the fragment manager
        String[] permissions = {"android.permission.CAMERA"};
        // The request and the settings screen are both launched in the same click, and the
        // request's result comes back under code 1112.
        startMeasureHeartFragment.requestPermissions(permissions, 1112);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The Uri has the "package" scheme, this app's package name and no fragment, which selects
        // this app's own details page.
        intent.setData(Uri.fromParts("package", startMeasureHeartFragment.requireActivity().getApplicationContext().getPackageName(), (String) null));
        startMeasureHeartFragment.startActivity(intent);
    }
}
