/*
 * A Runnable that starts the captured animation on the `relayTwo` view of the start fragment's
 * PanelBinding. The fragment and the animation are stored at construction and used only when
 * `run()` runs.
 */
package app.heartrate.start;

import android.view.animation.Animation;

import app.ui.base.BaseFragment;
import app.ui.binding.PanelBinding;

import com.solvatra.healthrate.health.ui.new_record_heart.start_measure.StartMeasureHeartFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StartAnimationStarter implements Runnable {
    public final StartMeasureHeartFragment fragment;
    public final Animation animation;

    public StartAnimationStarter(StartMeasureHeartFragment startMeasureHeartFragment, Animation animation) {
        this.fragment = startMeasureHeartFragment;
        this.animation = animation;
    }

    @Override
    public final void run() {
        BaseFragment baseFragment = this.fragment;
        Animation animation = this.animation;
        // This throws if the fragment field is null, before the binding is read.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        ((PanelBinding) baseFragment.getBinding()).relayTwo.startAnimation(animation);
    }
}
