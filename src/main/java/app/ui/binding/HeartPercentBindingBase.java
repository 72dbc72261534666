/*
 * Holds the typed view references for the heart-percent binding: the constructor receives eight
 * views and keeps seven in final fields, while the heart-percent RelativeLayout argument is
 * accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeartPercentBindingBase extends ViewDataBinding {

    @NonNull
    public final View banner;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView calculateButton;

    @NonNull
    public final TextView dateText;

    /**
     * The result view is typed as an EditText, unlike the other text views, so its text can be
     * edited.
     */
    @NonNull
    public final EditText resultEdit;

    @NonNull
    public final TextView timeText;

    public HeartPercentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View banner, LinearLayout headerLayout, RelativeLayout heartPercentLayout,
            View toolbar, TextView calculateButton, TextView dateText, EditText resultEdit,
            TextView timeText) {
        // Only the local field count goes to ViewDataBinding; HeartPercentBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.calculateButton = calculateButton;
        this.dateText = dateText;
        this.resultEdit = resultEdit;
        this.timeText = timeText;
    }

}
