/*
 * Binds the onboarding pager layout. mapBindings gathers 11 views, the private constructor casts
 * them by slot into the OnboardingBinding fields, and the binding tags the root so the library can
 * find it. setVariable accepts id 2, and executeBindings only clears the dirty flags, so the pager
 * and dots get their content through the public fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tutorial.TutorialViewModel;

import com.solvatra.healthrate.health.R;

public class OnboardingPagerBinding extends OnboardingBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 2 to 10 and slot 0 is the root. Slot 1, which becomes rlOnboarding, is
        // not listed here, so it must come from a binding tag in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager2, 2);
        sViewsWithIds.put(R.id.ll_circle, 3);
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.view_2, 5);
        sViewsWithIds.put(R.id.view_3, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.tv_back, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.fr_ads, 10);
    }

    public final RelativeLayout mboundView0;
    // dirty flag
    public long dirtyFlags = -1;

    public OnboardingPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private OnboardingPagerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) objects[10]
                , (android.widget.LinearLayout) objects[3]
                , (android.widget.LinearLayout) objects[7]
                , (android.widget.RelativeLayout) objects[1]
                , (android.widget.TextView) objects[8]
                , (android.widget.TextView) objects[9]
                , (android.widget.ImageView) objects[4]
                , (android.widget.ImageView) objects[5]
                , (android.widget.ImageView) objects[6]
                , (androidx.viewpager2.widget.ViewPager2) objects[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        // Slot 1 was passed as rlOnboarding; clearing its tag, like the root's, removes the marker
        // mapBindings read.
        this.rlOnboarding.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-dirty bit; hasPendingBindings reports true until executeBindings
            // zeroes the flags.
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
        // Only id 2 returns true, and its value must be a TutorialViewModel or the cast throws.
        if (2 == variableId) {
            TutorialViewModel viewModel = (TutorialViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
