/*
 * Emails user feedback through a chooser with a fixed subject, then dismisses the fragment's
 * feedback dialog when one is set.
 */
package app.settings.actions

import android.content.Intent
import android.net.Uri
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment

class SendFeedbackAction(
    private val fragment: SettingsBloodFragment
) : (String) -> Unit {
    override fun invoke(feedback: String) {
        // The feedback text is appended to the body encoded, so its own characters stay text.
        val uri = Uri.parse("mailto:feedback@app.example?subject=Feedback to Blood Pressure&body=" + Uri.encode(feedback))
        // ACTION_SENDTO with mailto data offers only apps that handle that scheme.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = uri

        val chooser = Intent.createChooser(emailIntent, fragment.getString(R.string.Send_Email))
        fragment.startActivity(chooser)

        fragment.feedbackDialog?.dismiss()
    }

}
