/*
 * Receives the result of the review request that RatingDialogActions starts. On success it stores
 * the ReviewInfo on mainActivity and logs it. It then launches the review flow with the
 * ReviewManager already stored there. Finally it attaches ExitAfterRatingListener to that launch's
 * success on the main thread.
 */
package app.main.exit

import android.util.Log
import ui.rating.RatingDialog
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import kotlin.system.exitProcess

class ReviewCompleteListener(
    private val mainActivity: MainActivity,
    private val ratingDialog: RatingDialog
) : OnCompleteListener<ReviewInfo> {

    /**
     * When the review request fails, the dialog is dismissed and the process exits at once.
     */
    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) {
            ratingDialog.dismiss()
            mainActivity.finishAffinity()
            exitProcess(0)
        } else {
            val result = task.result
            mainActivity.reviewInfo = result
            // Logged at error level under the tag ReviewInfo, using the object's string form.
            Log.e(
                "ReviewInfo",
                StringBuilder().append(mainActivity.reviewInfo).toString()
            )
            // Both !! values are non-null here: onRatingHigh set reviewManager, and the line above
            // set reviewInfo.
            val launchTask = mainActivity.reviewManager!!.launchReviewFlow(
                mainActivity,
                mainActivity.reviewInfo!!
            )

            // Only a successful launch gets a listener here; a failed launch adds no handler.
            launchTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ExitAfterRatingListener(mainActivity, ratingDialog))
        }
    }
}
