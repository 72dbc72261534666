/*
 * Abstract base binding for the onboarding screen. It keeps the ad container, the page pager,
 * three indicator dots and the back and next texts as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final FrameLayout frAds;
    public final RelativeLayout rlOnboarding;
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;
    public final ViewPager2 viewPager;
    public final TextView tvBack;
    public final TextView tvNext;

    /**
     * Parameters are positional: view1, view2 and view3 become dot1, dot2 and dot3, and viewPager2
     * becomes viewPager. OnboardingPagerBinding's slots 4, 5, 6 and 2 must therefore stay in this
     * order.
     */
    public OnboardingBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frAds
            , LinearLayout llCircle
            , LinearLayout rlBottom
            , RelativeLayout rlOnboarding
            , TextView tvBack
            , TextView tvNext
            , ImageView view1
            , ImageView view2
            , ImageView view3
            , ViewPager2 viewPager2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frAds = frAds;
        this.rlOnboarding = rlOnboarding;
        this.dot1 = view1;
        this.dot2 = view2;
        this.dot3 = view3;
        this.viewPager = viewPager2;
        this.tvBack = tvBack;
        this.tvNext = tvNext;
    }

}
