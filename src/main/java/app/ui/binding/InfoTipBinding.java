/*
 * Binds the info tip layout to RelativeBaseBinding. mapBindings fills three slots: the title text
 * at 1 and the info icon at 2 by id, and a RelativeLayout at 0 by tag. The private constructor
 * passes them in icon, layout, text order, registers itself on the root and calls invalidateAll().
 * mDirtyFlags is the only state, shared by invalidateAll(), executeBindings() and
 * hasPendingBindings(), and setVariable() accepts only id 1, typed as TypeInfoModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatra.healthrate.health.R;

import app.model.TypeInfoModel;

public class InfoTipBinding extends RelativeBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_title, 1);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_icon_info, 2);
    }

    public InfoTipBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots; slot 0 is absent from sViewsWithIds and comes from a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private InfoTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                );
        this.root.setTag(null);
        // Uses the constructor parameter root, not the field this.root from the line above, to
        // hold the binding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, so any earlier bits are replaced, and
                // hasPendingBindings() stays true until executeBindings() runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A non-null value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        if (1 == variableId) {
            TypeInfoModel info = (TypeInfoModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
