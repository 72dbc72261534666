/*
 * Holds the cancel button, the save button and the tag text field of an edit-tag layout for
 * binding subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTagBaseBinding extends ViewDataBinding {

    public final TextView cancelButton;
    public final TextView saveButton;
    public final AppCompatEditText tagEdit;

    /**
     * Cancel comes before save and both are TextViews, so passing them in the wrong order compiles
     * but swaps the two buttons.
     */
    protected EditTagBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView cancelButton, TextView saveButton, AppCompatEditText tagEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.tagEdit = tagEdit;
    }

}
