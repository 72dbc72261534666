/*
 * Declares the abstract binding for the settings screen. The constructor takes seven icons, eight
 * RelativeLayouts and a name TextView, but stores only seven of the layouts and the TextView,
 * under field names that begin with relay or tv.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relayBackupRestore;
    @NonNull
    public final RelativeLayout relayExportAsFile;
    @NonNull
    public final RelativeLayout relayFeedback;
    @NonNull
    public final RelativeLayout relayLanguageOptions;
    @NonNull
    public final RelativeLayout relayPrivacyPolicy;
    @NonNull
    public final RelativeLayout relayRateUs;
    @NonNull
    public final RelativeLayout relayShare;
    @NonNull
    public final TextView tvName;

    /**
     * Parameter names differ from field names: backupRestoreLayout becomes relayBackupRestore, and
     * nameText becomes tvName. languageExportLayout and all of the icons are accepted but dropped.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView exportAsFileIcon
        , ImageView feedbackIcon
        , ImageView languageOptionsIcon
        , ImageView privacyPolicyIcon
        , ImageView rateUsIcon
        , ImageView refreshIcon
        , ImageView shareIcon
        , RelativeLayout backupRestoreLayout
        , RelativeLayout exportAsFileLayout
        , RelativeLayout feedbackLayout
        , RelativeLayout languageExportLayout
        , RelativeLayout languageOptionsLayout
        , RelativeLayout privacyPolicyLayout
        , RelativeLayout rateUsLayout
        , RelativeLayout shareLayout
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Subclasses must pass views in the parameter order, because the compiler cannot tell
        // apart neighbouring parameters of the same type.
        this.relayBackupRestore = backupRestoreLayout;
        this.relayExportAsFile = exportAsFileLayout;
        this.relayFeedback = feedbackLayout;
        this.relayLanguageOptions = languageOptionsLayout;
        this.relayPrivacyPolicy = privacyPolicyLayout;
        this.relayRateUs = rateUsLayout;
        this.relayShare = shareLayout;
        this.tvName = nameText;
    }

}
