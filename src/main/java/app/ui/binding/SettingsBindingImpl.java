/*
 * Binds the settings screen. mapBindings fills a 17-slot array whose slots 1 to 16 come from the
 * ids below, and the constructor passes those views to SettingsBinding, which keeps the rows and
 * the name text. The root NestedScrollView is kept in rootScrollView. setVariable accepts id 2 as
 * a SettingsViewModel without storing it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.settings.actions.SettingsViewModel;

import com.solvatra.healthrate.health.R;

public class SettingsBindingImpl extends SettingsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each row id is followed by its icon id; for example, relay_rate_us takes slot 9 and
        // iv_rate_us takes slot 10, while tv_name and iv_refresh take slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relay_backup_restore, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_refresh, 3);
        sViewsWithIds.put(R.id.relay_language_export, 4);
        sViewsWithIds.put(R.id.relay_language_options, 5);
        sViewsWithIds.put(R.id.iv_language_options, 6);
        sViewsWithIds.put(R.id.relay_export_as_file, 7);
        sViewsWithIds.put(R.id.iv_export_as_file, 8);
        sViewsWithIds.put(R.id.relay_rate_us, 9);
        sViewsWithIds.put(R.id.iv_rate_us, 10);
        sViewsWithIds.put(R.id.relay_share, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.relay_feedback, 13);
        sViewsWithIds.put(R.id.iv_feedback, 14);
        sViewsWithIds.put(R.id.relay_privacy_policy, 15);
        sViewsWithIds.put(R.id.iv_privacy_policy, 16);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // To trace one row, R.id.relay_backup_restore is slot 1, which is passed as
        // backupRestoreLayout and stored as relayBackupRestore. tv_name is slot 2 and is stored as
        // tvName. Slot 4, relay_language_export, goes to languageExportLayout and is not kept in
        // any field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything for rebinding, and executeBindings sets the flags back
                // to 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException, while null passes; other ids return
        // false.
        if (2 == variableId) {
            // the variable is only type-checked; no binding expression uses it
            SettingsViewModel event = (SettingsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
