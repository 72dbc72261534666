/*
 * A stateless ViewPager2 page transformer, shared through one static instance.
 */
package app.tutorial;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class GuidePageTransformer implements ViewPager2.PageTransformer {
    public static final GuidePageTransformer instance = new GuidePageTransformer();

    @Override
    public final void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Scale falls from 1.0 at the centre to 0.8 one page away, and alpha falls from 1.0 to
        // 0.3. For example, position 0.5 gives scaleY 0.9 and alpha 0.65.
        view.setScaleY(((1.0f - Math.abs(position)) * 0.2f) + 0.8f);
        view.setAlpha(1.0f - (Math.abs(position) * 0.7f));
    }
}
