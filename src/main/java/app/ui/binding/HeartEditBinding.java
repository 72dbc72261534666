/*
 * Binding for the heart-rate edit screen that wires thirteen views and binds no data. mapBindings
 * fills index 0 with the root layout, index 1 without an id entry, and indexes 2 to 12 from
 * sViewsWithIds. The constructor casts them into SeekBarBaseBinding's parameter order, clears the
 * tags of the root and sliderLayout, registers the binding on the root and calls invalidateAll.
 * setVariable takes an EditHeartViewModel for id 2 only and keeps no reference, and
 * executeBindings only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.heart.EditHeartViewModel;

import com.solvatra.healthrate.health.R;

public class HeartEditBinding extends SeekBarBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mboundView0;
    public long mDirtyFlags;

    public HeartEditBinding(DataBindingComponent bindingComponent, View root) {
        // 13 covers the root, the one unmapped view at index 1 and the eleven ids listed below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private HeartEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match SeekBarBaseBinding's constructor; tv_result at index 5, for
        // example, is cast to EditText, so the view with that id must be an EditText or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (ImageView) bindings[8],
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[4],
                (SeekBar) bindings[9],
                (View) bindings[2],
                (TextView) bindings[10],
                (EditText) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[7]
        );
        this.mDirtyFlags = -1L;
        // Runs after the super call so the field is already set.
        this.sliderLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_edit, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.relay_heart_percent, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.ll_type_info, 6);
        sViewsWithIds.put(R.id.tv_type_info, 7);
        sViewsWithIds.put(R.id.iv_help, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // A wrong type for id 2 throws ClassCastException; every other id returns false.
        if (2 == variableId) {
            // the view model is not bound; the cast only checks its type
            EditHeartViewModel viewModel = (EditHeartViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
