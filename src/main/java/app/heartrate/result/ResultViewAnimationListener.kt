/*
 * Chains two animations: when the observed animation ends, the stored animation starts on imageTwo
 * of the fragment's binding.
 */
package app.heartrate.result

import android.view.animation.Animation
import app.ui.binding.CameraBaseBinding
import com.solvatra.healthrate.health.ui.new_record_heart.result_measure.ResultMeasureHeartFragment

class ResultViewAnimationListener(
    private val fragment: ResultMeasureHeartFragment,
    private val animation: Animation
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    /**
     * The cast throws ClassCastException unless the fragment's binding is a CameraBaseBinding, and
     * the constructor's animation is used, not the one that ended.
     */
    override fun onAnimationEnd(animation: Animation) {

        (fragment.binding as CameraBaseBinding).imageTwo.startAnimation(this.animation)


    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
