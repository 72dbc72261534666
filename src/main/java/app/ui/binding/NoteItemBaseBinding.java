/*
 * Base for a note-row binding that holds an icon and a label view and requires subclasses to
 * accept a TagModel through setNoteItem().
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.TagModel;

public abstract class NoteItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    /**
     * The icon comes before the label, and subclasses supply both by position.
     */
    protected NoteItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setNoteItem(TagModel noteItem);

}
