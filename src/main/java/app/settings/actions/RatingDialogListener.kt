package app.settings.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.settings.store.ActivityCleaner
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment
import com.google.android.play.core.review.ReviewInfo
import f.m.b.g.a.e.f_2
import f.m.b.g.a.e.j_2
import f.m.b.g.a.g.r
import ui.rating.RatingDialog

class RatingDialogListener(
    private val ratingDialog: RatingDialog,
    private val fragment: SettingsBloodFragment
) : RatingDialog.Callback {
    override fun onRatingHigh() {
        // Each high rating makes a new review manager, using the application context when it is
        // available.
        fragment.reviewManager = f_2(
            j_2(
                fragment.x0().applicationContext ?: fragment.x0()
            )
        )
        val request: r<ReviewInfo> = fragment.reviewManager!!.b();

        // ReviewCompleteListener either launches the review flow or dismisses the dialog.
        request.a(ReviewCompleteListener(fragment, ratingDialog))
    }

    override fun onRatingLow() {
        ratingDialog.dismiss()
        // The mailto address, subject, star rating and typed feedback all go into one URI, and
        // trimIndent removes the shared leading spaces.
        val uri = Uri.parse(
            """
             mailto:${"feedback@app.example"},${"feedback@app.example"}?subject=${"Feedback to Blood Pressure"}&body=Rate : ${ratingDialog.ratingBar.rating}
             Content: ${ratingDialog.feedbackEdit.text}
             """.trimIndent()
        )
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = uri

        val chooser = Intent.createChooser(emailIntent, fragment.G(R.string.Send_Email))
        try {
            // ActivityCleaner runs only after the chooser starts. When no app can take the intent,
            // a toast is shown instead.
            fragment.L0(chooser)
            ActivityCleaner.clean(fragment.x0())
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(fragment.x0(), fragment.G(R.string.There_is_no), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Choosing later only closes the dialog.
     */
    override fun onLater() {
        ratingDialog.dismiss()
    }
}
