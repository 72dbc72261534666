package app.settings.actions

import android.util.Log
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment
import com.google.android.play.core.review.ReviewInfo
import f.m.b.g.a.g.a
import f.m.b.g.a.g.e_2
import f.m.b.g.a.g.r
import ui.rating.RatingDialog

class ReviewCompleteListener(
    private val fragment: SettingsBloodFragment,
    private val ratingDialog: RatingDialog
) : a<ReviewInfo> {
    override fun a(task: r<ReviewInfo>) {
        // The review flow is launched only when the request succeeded; otherwise the rating dialog
        // closes without one.
        if (task.d()) {
            fragment.reviewInfo = task.c()
            Log.e("ReviewInfo", "" + fragment.reviewInfo)
            val flow = fragment.reviewManager?.a(
                    fragment.w0(), fragment.reviewInfo!!
            ) as r<Void>

            // RatingDismissCallback gets the flow's completion.
            flow.b(e_2.a, RatingDismissCallback(fragment, ratingDialog))
        } else {
            ratingDialog.dismiss()
        }
    }

}
