/*
 * Binds a note row under a ConstraintLayout root. mapBindings finds the label and the delete icon
 * by id, the base class keeps them, and variable id 1 is routed to setNoteItem(). A lock-guarded
 * dirtyFlags value records whether invalidateAll() has run since the last executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.TagModel;

import com.solvatra.healthrate.health.R;

public class NoteItemBinding extends NoteItemBaseBinding  {

    /**
     * Slot 1 is the note text and slot 2 is the delete icon, while slot 0, the root, is found by
     * its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public NoteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private NoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The delete icon (slot 2) becomes the base class's icon field and the note text (slot 1)
        // becomes its label.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ac_tv_note, 1);
        sViewsWithIds.put(R.id.ac_iv_delete, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks the binding as pending, and hasPendingBindings() stays true
            // until executeBindings() sets it
            // to 0.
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
        // Id 1 must carry a TagModel or null, otherwise the cast throws ClassCastException. Any
        // other id returns false.
        if (1 == variableId) {
            setNoteItem((TagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Has an empty body, so a TagModel passed here or through setVariable(1, ...) changes no view
     * and does not mark the binding dirty.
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
