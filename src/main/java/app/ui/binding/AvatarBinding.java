/*
 * Binds one LanguageModel to an avatar row, showing its language name in tvNickname. The public
 * constructor has mapBindings collect four views, then the private one casts them for the base
 * class, registers the binding on the root and marks everything dirty. setVariable stores the
 * item, sets dirty bit 1 and asks for a rebind, while invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the lock and rewrites the nickname only when its characters
 * changed.
 */
package app.ui.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.LanguageModel;

import com.solvatra.healthrate.health.R;

public class AvatarBinding extends AbstractAvatarBinding {

    /**
     * Maps view ids to binding indexes; only the card (2) and image (3) are listed, while the root
     * (0) and nickname (1) are placed by mapBindings without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Value 1 means the item changed and value 2 means a full refresh; executeBindings acts when
     * either is set, testing the mask 3.
     */
    public long dirtyFlags;

    public AvatarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[2],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[0],
                (TextView) bindings[1]);
        // The all-bits start value is replaced by 2 in invalidateAll below.
        this.dirtyFlags = -1L;
        // Clears the tags of the two views located without an id entry.
        this.root.setTag(null);
        this.tvNickname.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_avatar, 2);
        sViewsWithIds.put(R.id.img_avatar, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (1 == variableId) {
            this.item = (LanguageModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // only acquires and releases the lock
            synchronized (this) {
            }
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        String name = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LanguageModel item = this.item;
        if ((dirtyFlags & 3L) != 0 && item != null) {
            name = item.getLanguageName();
        }

        if ((dirtyFlags & 3L) != 0) {
            TextView textView = this.tvNickname;
            CharSequence oldText = textView.getText();
            // Skips the update when both refer to the same object or when there is no name and the
            // view is already empty; a null item with empty text therefore leaves the view
            // untouched.
            if (name != oldText && (name != null || oldText.length() != 0)) {
                if ((Object) name instanceof Spanned) {
                    if (name.equals(oldText)) {
                        return;
                    }
                } else {
                    // the text is only set when its characters differ
                    boolean changed;
                    if ((name == null) != (oldText == null)) {
                        changed = true;
                    } else if (name == null) {
                        changed = false;
                    } else if (name.length() != oldText.length()) {
                        changed = true;
                    } else {
                        changed = false;
                        for (int index = 0; index < name.length(); index++) {
                            if (name.charAt(index) != oldText.charAt(index)) {
                                changed = true;
                                break;
                            }
                        }
                    }
                    if (!changed) {
                        return;
                    }
                }
                textView.setText(name);
            }
        }
    }
}
