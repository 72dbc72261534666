/*
 * Holds the avatar row's bound LanguageModel and its root and nickname views for subclasses such
 * as AvatarBinding, which fills item and reads tvNickname when rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.LanguageModel;

public abstract class AbstractAvatarBinding extends ViewDataBinding {

    /**
     * Set by AvatarBinding.setVariable and null until then; a null item leaves the nickname empty
     * on the next rebind.
     */
    public LanguageModel item;
    public final RelativeLayout root;
    public final TextView tvNickname;

    public AbstractAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root,
                                 ImageView imgAvatar, RelativeLayout relayRoot, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = relayRoot;
        this.tvNickname = tvNickname;
    }
}
