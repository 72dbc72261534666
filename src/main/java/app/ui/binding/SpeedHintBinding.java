/*
 * Declares the abstract binding for a speed hint layout, which keeps three speed indicator views
 * and the got-it text and drops the tvSlow and tvTitle text views it is handed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpeedHintBinding extends ViewDataBinding {
    @NonNull
    public final View fastSpeed;
    @NonNull
    public final TextView gotItText;
    @NonNull
    public final View normalSpeed;
    @NonNull
    public final View slowSpeed;

    /**
     * The parameter order is fixed: three TextViews come first, then the fast, normal and slow
     * views.
     */
    public SpeedHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView gotItText
        , TextView tvSlow
        , TextView tvTitle
        , View fastSpeed
        , View normalSpeed
        , View slowSpeed
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fastSpeed = fastSpeed;
        this.gotItText = gotItText;
        this.normalSpeed = normalSpeed;
        this.slowSpeed = slowSpeed;
    }

}
