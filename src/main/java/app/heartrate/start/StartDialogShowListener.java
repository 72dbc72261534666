/*
 * Recolors the positive button of the fragment's permission dialog to black once the dialog is
 * shown. It works in `onShow` because `AlertDialog.getButton` returns null until the dialog has
 * been shown.
 */
package app.heartrate.start;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.solvatra.healthrate.health.R;
import com.solvatra.healthrate.health.ui.new_record_heart.start_measure.StartMeasureHeartFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StartDialogShowListener implements DialogInterface.OnShowListener {
    public final StartMeasureHeartFragment fragment;

    public StartDialogShowListener(StartMeasureHeartFragment startMeasureHeartFragment) {
        this.fragment = startMeasureHeartFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        StartMeasureHeartFragment startMeasureHeartFragment = this.fragment;
        Intrinsics.checkNotNullParameter(startMeasureHeartFragment, "this$0");
        // This reads the fragment's field rather than the `dialogInterface` argument, so nothing
        // happens if that field is null.
        AlertDialog alertDialog = startMeasureHeartFragment.permissionDialog;
        if (alertDialog != null) {
            // -1 is `DialogInterface.BUTTON_POSITIVE`.
            Button button = alertDialog.getButton(-1);
            if (button != null) {
                button.setTextColor(startMeasureHeartFragment.getResources().getColor(R.color.black));
            }
        }
    }
}
