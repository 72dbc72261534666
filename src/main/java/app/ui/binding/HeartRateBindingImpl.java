/*
 * Binds the heart rate measuring screen. Ten child views, among them a TextureView and the heart,
 * flash and speaker images, are mapped by id into an 11-slot array and passed to CameraBaseBinding
 * in that constructor's parameter order. setVariable accepts id 2 as a ResultMeasureStub, but no
 * expression reads it, so executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.heartrate.result.ResultMeasureStub;

import com.solvatra.healthrate.health.R;

public class HeartRateBindingImpl extends CameraBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers only fix positions in the mapBindings array; the constructor below takes
        // them out in a different order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relay_heart_percent, 1);
        sViewsWithIds.put(R.id.iv_heart, 2);
        sViewsWithIds.put(R.id.tv_percent, 3);
        sViewsWithIds.put(R.id.textureViewCamera, 4);
        sViewsWithIds.put(R.id.ll_result, 5);
        sViewsWithIds.put(R.id.tv_0, 6);
        sViewsWithIds.put(R.id.tv_count_heart_rate, 7);
        sViewsWithIds.put(R.id.tv_beat_per_minute, 8);
        sViewsWithIds.put(R.id.iv_speaker, 9);
        sViewsWithIds.put(R.id.iv_flash, 10);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public HeartRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HeartRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: slot 10 (iv_flash)
        // comes first and slot 3 (tv_percent) comes last. Swapping two slots that hold the same
        // view type would still compile but would wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.TextureView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after the dirtyFlags initializer, so the flags end as 0x2 rather than all
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag this class sets on invalidation; executeBindings resets it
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
        // A non-null value of another type throws ClassCastException. Any other id returns false,
        // so the caller can tell that the variable was not taken.
        if (2 == variableId) {
            // the variable is only type-checked; no binding expression uses it
            ResultMeasureStub event = (ResultMeasureStub) variable;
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
