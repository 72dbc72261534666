/*
 * Receives the result of the in-app review request. On success it keeps the ReviewInfo on the
 * fragment and launches the review flow; on failure it only dismisses the rating dialog. It needs
 * fragment.reviewManager set beforehand, as RatingDialogListener.onRatingHigh does.
 */
package app.settings.actions

import android.util.Log
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import ui.rating.RatingDialog

class ReviewCompleteListener(
    private val fragment: SettingsBloodFragment,
    private val ratingDialog: RatingDialog
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            fragment.reviewInfo = task.result
            Log.e("ReviewInfo", "" + fragment.reviewInfo)
            val flow = fragment.reviewManager!!.launchReviewFlow(
                    fragment.requireActivity(), fragment.reviewInfo!!
            )

            // RatingDismissCallback runs on the main thread once the review flow completes
            // successfully.
            flow.addOnSuccessListener(TaskExecutors.MAIN_THREAD, RatingDismissCallback(fragment, ratingDialog))
        } else {
            ratingDialog.dismiss()
        }
    }

}
