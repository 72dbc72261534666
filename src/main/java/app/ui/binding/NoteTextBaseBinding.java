/*
 * Base for a note-text binding that holds the text view and the ConstraintLayout containing it,
 * and requires subclasses to accept a TagModel through setNoteItem().
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.TagModel;

public abstract class NoteTextBaseBinding extends ViewDataBinding {

    public final AppCompatTextView noteText;
    public final ConstraintLayout noteLayout;

    /**
     * The text view comes first, then its layout, which a subclass may pass as the root itself.
     */
    protected NoteTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView noteText, ConstraintLayout noteLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteText = noteText;
        this.noteLayout = noteLayout;
    }

    public abstract void setNoteItem(TagModel noteItem);

}
