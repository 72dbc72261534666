package app.settings.actions;

import android.app.Dialog;

import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment;

import ui.rating.RatingDialog;

import app.settings.store.ActivityCleaner;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback for the rating flow. It cleans up with the fragment's requireContext(), then
 * dismisses the dialog. The result passed in is ignored.
 */
public final class RatingDismissCallback implements OnSuccessListener {
    public final SettingsBloodFragment fragment;
    public final RatingDialog ratingDialog;

    public RatingDismissCallback(SettingsBloodFragment fragment, RatingDialog ratingDialog) {
        this.fragment = fragment;
        this.ratingDialog = ratingDialog;
    }

    @Override
    public final void onSuccess(Object result) {
        SettingsBloodFragment settingsBloodFragment = this.fragment;
        Dialog dialog = this.ratingDialog;
        ActivityCleaner.clean(settingsBloodFragment.requireContext());
        dialog.dismiss();
    }
}
