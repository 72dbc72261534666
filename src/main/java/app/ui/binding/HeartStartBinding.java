/*
 * Binds the heart measurement start panel and wires its add-manually click. The constructor maps
 * six views, registers the binding on the root and creates one AddManuallyClickListener with this
 * binding as host. setVariable stores the StartMeasureViewModel that the listener reads at click
 * time. executeBindings attaches that listener only when the all-dirty bit 0x2 is set, which
 * invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.heartrate.start.StartMeasureViewModel;
import ui.listener.AddManuallyClickListener;

import com.solvatra.healthrate.health.R;

public class HeartStartBinding extends PanelBinding implements AddManuallyClickListener.Host {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from these ids and slot 0 is the root. Slot 1 has no id here, so
        // mapBindings can fill it only from a binding tag in the layout.
        sViewsWithIds.put(R.id.relay_heart_start, 2);
        sViewsWithIds.put(R.id.iv_heart, 3);
        sViewsWithIds.put(R.id.relay_add_manually, 4);
        sViewsWithIds.put(R.id.iv_plus, 5);
    }

    public final View.OnClickListener addManuallyListener;
    public final RelativeLayout mboundView0;
    // dirty flag
    public long dirtyFlags = -1;

    public HeartStartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private HeartStartBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) objects[3]
                , (android.widget.ImageView) objects[5]
                , (android.widget.RelativeLayout) objects[4]
                , (android.widget.RelativeLayout) objects[1]
                , (android.widget.RelativeLayout) objects[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        this.relayTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // One listener serves every bind. Because it reads viewModel on each click, a new view
        // model needs no new listener.
        addManuallyListener = new AddManuallyClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            viewModel = (StartMeasureViewModel) variable;
            synchronized (this) {
                // Bit 0x1 marks the view model as changed. executeBindings tests only 0x2, so this
                // alone does not reattach the click listener.
                dirtyFlags |= 0x1L;
            }
            synchronized (this) {
            }
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setVariable that races with
            // this bind marks the binding dirty again instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.relayTwo.setOnClickListener(addManuallyListener);
        }
    }
}
