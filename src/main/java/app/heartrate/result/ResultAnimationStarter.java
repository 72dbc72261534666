/*
 * A Runnable that starts the captured animation on the `imageTwo` view of the result fragment's
 * CameraBaseBinding. The fragment and the animation are stored at construction and used only when
 * `run()` executes.
 */
package app.heartrate.result;

import android.view.animation.Animation;

import app.ui.base.BaseFragment;
import app.ui.binding.CameraBaseBinding;

import com.solvatra.healthrate.health.ui.new_record_heart.result_measure.ResultMeasureHeartFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultAnimationStarter implements Runnable {
    public final ResultMeasureHeartFragment fragment;
    public final Animation animation;

    public ResultAnimationStarter(ResultMeasureHeartFragment resultMeasureHeartFragment, Animation animation) {
        this.fragment = resultMeasureHeartFragment;
        this.animation = animation;
    }

    @Override
    public final void run() {
        BaseFragment baseFragment = this.fragment;
        Animation animation = this.animation;
        // This throws if the fragment field is null, before the binding is read.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        ((CameraBaseBinding) baseFragment.getBinding()).imageTwo.startAnimation(animation);
    }
}
