/*
 * Binds the note editing layout to ContentListBaseBinding. mapBindings fills twelve slots: ten
 * come from the ids in sViewsWithIds, and slots 0 and 1 are found by tag. The private constructor
 * casts slots 1 to 11 and passes them to the base in its parameter order. It keeps slot 0 as
 * mboundView0, clears tags, registers itself on the root and calls invalidateAll(). After that,
 * mDirtyFlags carries the pending state between invalidateAll(), hasPendingBindings() and
 * executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.healthrate.health.R;

import app.addnotes.EditAddNotesBloodViewModel;

public class NoteEditBinding extends ContentListBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.banner, 2);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_close, 3);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.iv_close, 4);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_title, 5);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.rcl_notes, 6);
        // Uses the imported R, which is the same class as the fully qualified name on the other
        // lines.
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_add_new, 8);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_add_new, 9);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.tv_save, 10);
        sViewsWithIds.put(com.solvatra.healthrate.health.R.id.ll_please_wait, 11);
    }

    // views
    public final RelativeLayout mboundView0;

    public NoteEditBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 and 1 have no id entry and come from binding tags, and 2 to 11 come from
        // the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private NoteEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 8 (ll_add_new) goes third and slot 1 goes fourth. If the layout holds a view of
        // another type at any slot, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[11]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                );
        // layoutTwo is a field of the base class; its tag is cleared in the same way as
        // mboundView0's below.
        this.layoutTwo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be read back from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Field initializers run before the constructor body, so invalidateAll() replaces this value before
     * construction ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, so any bits already set are dropped before requestRebind() runs.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set; executeBindings() clears them all.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. A non-null value that is not an EditAddNotesBloodViewModel throws
        // at the cast, and any other id returns false.
        if (2 == variableId) {
            EditAddNotesBloodViewModel editAddNotes = (EditAddNotesBloodViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
