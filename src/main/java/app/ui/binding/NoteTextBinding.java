/*
 * Binds a single-note layout whose ConstraintLayout root also serves as the note layout.
 * mapBindings finds the text view by id and the root by its tag, and both go to the base class.
 * Variable id 1 is routed to setNoteItem(), and dirtyFlags, guarded by the instance lock, tracks
 * pending rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.TagModel;

import com.solvatra.healthrate.health.R;

public class NoteTextBinding extends NoteTextBaseBinding  {

    /**
     * Only the text view is listed, and slot 0, the root, is found by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public NoteTextBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 for the root and 1 for the note text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private NoteTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0]);
        // The tag is cleared through the base field because this class keeps no separate root
        // field, and noteLayout is slot 0, the root view.
        this.noteLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ac_tv_note, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings() sets
            // the flags back to 0.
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
        // Id 1 is cast to TagModel, so another type throws ClassCastException while null passes.
        // Other ids return false.
        if (1 == variableId) {
            setNoteItem((TagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Empty, so setting a note item leaves both the views and the flags as they are.
     */
    @Override
    public void setNoteItem(TagModel noteItem) {}

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
