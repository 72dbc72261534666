/*
 * Chains animations: when the observed animation ends, the stored animation starts on relayTwo of
 * the fragment's binding.
 */
package app.heartrate.start

import android.view.animation.Animation
import app.ui.binding.PanelBinding
import com.solvatra.healthrate.health.ui.new_record_heart.start_measure.StartMeasureHeartFragment

class StartViewAnimationListener(
    private val fragment: StartMeasureHeartFragment,
    private val animation: Animation
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    /**
     * The cast throws ClassCastException unless the fragment's binding is a PanelBinding.
     */
    override fun onAnimationEnd(animation: Animation) {

        (fragment.binding as PanelBinding).relayTwo.startAnimation(this.animation)

    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
