/*
 * Opens the system chooser for a prepared share intent from the settings fragment, titled with the
 * share_to string.
 */
package app.settings.actions;

import android.content.Intent;

import com.solvatra.healthrate.health.R;
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment;

public final class ShareIntentRunnable implements Runnable {
    public final SettingsBloodFragment fragment;
    public final Intent shareIntent;

    public ShareIntentRunnable(SettingsBloodFragment fragment, Intent shareIntent) {
        this.fragment = fragment;
        this.shareIntent = shareIntent;
    }

    @Override
    public final void run() {
        SettingsBloodFragment settingsBloodFragment = this.fragment;
        Intent intent = this.shareIntent;
        // createChooser wraps the intent so the user picks the receiving app each time rather than
        // a remembered default.
        settingsBloodFragment.startActivity(Intent.createChooser(intent, settingsBloodFragment.getString(R.string.share_to)));
    }
}
