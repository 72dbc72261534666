/*
 * Handles the three choices of the rating dialog. A high rating starts the Play in-app review
 * request, a low rating emails the rating and typed feedback through a chooser, and later only
 * dismisses the dialog. The high path stores the ReviewManager on the fragment, where
 * ReviewCompleteListener reads it once the request completes.
 */
package app.settings.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.settings.store.ActivityCleaner
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import ui.rating.RatingDialog

class RatingDialogListener(
    private val ratingDialog: RatingDialog,
    private val fragment: SettingsBloodFragment
) : RatingDialog.Callback {
    override fun onRatingHigh() {
        fragment.reviewManager = ReviewManagerFactory.create(
                fragment.requireContext().applicationContext ?: fragment.requireContext()
        )
        // requestReviewFlow returns before the ReviewInfo is ready, so the dialog stays open until
        // ReviewCompleteListener handles the result.
        val request: Task<ReviewInfo> = fragment.reviewManager!!.requestReviewFlow();

        request.addOnCompleteListener(ReviewCompleteListener(fragment, ratingDialog))
    }

    override fun onRatingLow() {
        ratingDialog.dismiss()
        // trimIndent strips the template's shared indentation. Only the feedback text is
        // URI-encoded, and the rating goes in as a float, such as 4.0.
        val uri = Uri.parse(
            """
             mailto:${"feedback@app.example"},${"feedback@app.example"}?subject=${"Feedback to Blood Pressure"}&body=Rate : ${ratingDialog.ratingBar.rating}
             Content: ${Uri.encode(ratingDialog.feedbackEdit.text.toString())}
             """.trimIndent()
        )
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = uri

        val chooser = Intent.createChooser(emailIntent, fragment.getString(R.string.Send_Email))
        try {
            fragment.startActivity(chooser)
            ActivityCleaner.clean(fragment.requireContext())
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.There_is_no), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onLater() {
        ratingDialog.dismiss()
    }
}
