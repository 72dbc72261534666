package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.TagModel;

import com.solvatra.healthrate.health.R;

/**
 * Binding for a note text row whose root is the ConstraintLayout in slot 0. It accepts a TagModel
 * as variable 1.
 */
public class NoteTextBinding extends NoteTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    public NoteTextBinding(e.m.c bindingComponent, View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the note text.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding.
    private NoteTextBinding(e.m.c bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.noteLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ac_tv_note, 1);
    }

    @Override
    public void e() {
        synchronized (this) {
            // Any nonzero value makes d() return true until a() sets the flags back to 0.
            dirtyFlags = 0x2L;
        }
        j();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean k(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is routed to setNoteItem. Any other id returns false, so the caller can tell the id
        // is not declared here.
        if (1 == variableId) {
            setNoteItem((TagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoteItem(TagModel noteItem) {}

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
