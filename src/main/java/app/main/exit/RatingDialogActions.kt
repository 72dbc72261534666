/*
 * Handles the three RatingDialog outcomes for MainActivity. A high rating starts the in-app review
 * request and stores the ReviewManager on mainActivity, where ReviewCompleteListener later reads
 * it with !!. So it must be set before the request. A low rating emails the rating and feedback
 * text through a chooser, then closes the app. "Later" clears through ActivityCleaner and exits.
 */
package app.main.exit

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import ui.rating.RatingDialog
import app.settings.store.ActivityCleaner
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.system.exitProcess

class RatingDialogActions(
    private val ratingDialog: RatingDialog,
    private val mainActivity: MainActivity
) : RatingDialog.Callback {

    override fun onRatingHigh() {
        val applicationContext = mainActivity.applicationContext
        val context: Context = applicationContext ?: mainActivity
        // Kept on the activity because ReviewCompleteListener calls launchReviewFlow on this same
        // manager.
        mainActivity.reviewManager = ReviewManagerFactory.create(context)
        val requestTask = mainActivity.reviewManager!!.requestReviewFlow()
        requestTask.addOnCompleteListener(ReviewCompleteListener(mainActivity, ratingDialog))
    }

    override fun onRatingLow() {
        // The dialog is closed before the email chooser opens.
        ratingDialog.dismiss()

        val emailAddress = "feedback@mail.example"

        val emailSubject = "?subject=" + "Feedback to Blood Pressure"
        val emailBody = "&body=" + "Rate : "

        // trimIndent drops the blank first and last lines and the shared indent. A rating of 4.0
        // gives "mailto:…&body=Rate : 4.0", then a "Content: …" line. The feedback text is
        // encoded, so its own lines and characters stay in the body.
        val feedback = (
            "\n             mailto:" + emailAddress + ',' + emailAddress + emailSubject + emailBody
                    + ratingDialog.ratingBar.rating.toString()
                    + "\n             Content: "
                    + Uri.encode(ratingDialog.feedbackEdit.text.toString())
                    + "\n             "
            ).trimIndent()
        val emailUri = Uri.parse(feedback)
        // ACTION_SENDTO with a mailto URI is the Android convention for handing the message to
        // email apps.
        val sendEmail = Intent(Intent.ACTION_SENDTO)
        sendEmail.data = emailUri
        try {
            mainActivity.startActivity(
                Intent.createChooser(
                    sendEmail,
                    mainActivity.getString(R.string.Send_Email)
                )
            )
            // The app tears down only after startActivity returns without throwing. finishAffinity
            // closes this task's activities, and exitProcess(0) then ends the process.
            ActivityCleaner.release(mainActivity)
            mainActivity.finishAffinity()
            exitProcess(0)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                mainActivity,
                mainActivity.getString(R.string.There_is_no),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    override fun onLater() {
        // onLater calls ActivityCleaner.clear, whereas onRatingLow calls ActivityCleaner.release,
        // before the same finish and exit.
        ActivityCleaner.clear(mainActivity)
        mainActivity.finishAffinity()
        exitProcess(0)
    }
}
