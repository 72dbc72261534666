/*
 * Base binding for the feedback screen, holding the banner, feedback edit text, container layout,
 * toolbar and send text that FeedbackBinding fills from its mapBindings result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFeedbackBinding extends ViewDataBinding {

    public final View banner;
    public final AppCompatEditText edtFeedback;
    public final LinearLayout container;
    public final View toolbar;
    public final TextView tvSend;

    public AbstractFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, View banner, AppCompatEditText edtFeedback, LinearLayout container, View toolbarFeedback, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.edtFeedback = edtFeedback;
        this.container = container;
        // toolbar holds the toolbarFeedback argument, which FeedbackBinding takes from index 2,
        // mapped to R.id.toolbar_feedback.
        this.toolbar = toolbarFeedback;
        this.tvSend = tvSend;
    }
}
