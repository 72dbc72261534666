/*
 * When the animation it listens to ends, it waits 500 ms and then runs a StartAnimationStarter for
 * the fragment, posted through a Handler on the current thread's looper.
 */
package app.heartrate.start

import android.os.Handler
import android.view.animation.Animation
import com.solvatra.healthrate.health.ui.new_record_heart.start_measure.StartMeasureHeartFragment

class StartAnimationEndListener(
    private val fragment: StartMeasureHeartFragment,
    private val animation: Animation
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // Passes the animation given to the constructor, not the one that just ended.
        Handler().postDelayed(StartAnimationStarter(fragment, this.animation), 500)
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
