package app.main.exit

import android.util.Log
import ui.rating.RatingDialog
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.google.android.play.core.review.ReviewInfo
import f.m.b.g.a.g.e_2
import f.m.b.g.a.g.r
import kotlin.system.exitProcess

class ReviewCompleteListener(
    private val mainActivity: MainActivity,
    private val ratingDialog: RatingDialog
) : f.m.b.g.a.g.a {

    /**
     * When d() is false, the dialog is dismissed and the process exits at once.
     */
    override fun a(task: r) {
        if (!task.d()) {
            ratingDialog.dismiss()
            mainActivity.finishAffinity()
            exitProcess(0)
        } else {
            // Stored on the activity before the launch call, which reads it back with !! and would
            // throw if it were null.
            val result = task.c() as ReviewInfo
            mainActivity.reviewInfo = result
            Log.e(
                "ReviewInfo",
                StringBuilder().append(mainActivity.reviewInfo).toString()
            )
            val launchTask = mainActivity.reviewManager?.a(
                mainActivity,
                mainActivity.reviewInfo!!
            ) as r

            launchTask.b(e_2.a, ExitAfterRatingListener(mainActivity, ratingDialog))
        }
    }
}
