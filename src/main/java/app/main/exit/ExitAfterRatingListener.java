/*
 * When the task it listens to succeeds, shuts the app down. It runs ActivityCleaner on the
 * activity, dismisses the rating dialog, finishes every activity in the task's affinity and then
 * ends the process.
 */
package app.main.exit;

import android.app.Activity;
import android.app.Dialog;

import app.settings.store.ActivityCleaner;
import com.google.android.gms.tasks.OnSuccessListener;
import ui.rating.RatingDialog;

import com.solvatra.healthrate.health.ui.main.MainActivity;

public final class ExitAfterRatingListener implements OnSuccessListener {
    public final MainActivity activity;
    public final RatingDialog ratingDialog;

    @Override
    public final void onSuccess(Object o) {
        Activity activity = this.activity;
        Dialog ratingDialog = this.ratingDialog;
        ActivityCleaner.clean(activity);
        ratingDialog.dismiss();
        activity.finishAffinity();
        System.exit(0);
        // Reached only if System.exit returns, which it does not do on a normal exit.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    public ExitAfterRatingListener(MainActivity activity, RatingDialog ratingDialog) {
        this.activity = activity;
        this.ratingDialog = ratingDialog;
    }
}
