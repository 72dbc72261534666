/*
 * Checks the settings tab of the main screen: language choice, CSV export, rating, sharing,
 * feedback and the backup sign-in. settings starts the main screen, switches to the tab and
 * returns the fragment shown by the navigation host, storing the activity in main for tap.
 * Outgoing intents are read from the queue of started activities. chosen unwraps a chooser after
 * checking its action and title, and the result of mailFields on a mail intent is compared with
 * lists of recipient, subject and body strings.
 */
package com.solvatra.healthrate.health

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.dialog.FeedbackDialog
import app.model.BloodRecordModel
import app.model.TagModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.solvatra.healthrate.health.ui.feedback.FeedbackBloodActivity
import com.solvatra.healthrate.health.ui.language.LanguageAppActivity
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.rating.RatingDialog
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class Issue13SettingsTest {

    /**
     * Set by settings, or directly by a test, before tap is used.
     */
    private lateinit var main: MainActivity

    /** The main screen on its settings tab. */
    private fun settings(): SettingsBloodFragment {
        main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.ll_settings).tap()
        // After the tab is tapped, the settings fragment is the navigation host's primary
        // fragment.
        return (main.supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SettingsBloodFragment
    }

    private fun tap(id: Int) = main.findViewById<View>(id).tap()

    /** The intent inside the chooser the app started, once the chooser's action and title are checked. */
    private fun chosen(title: String): Intent {
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    /**
     * The tall screen qualifier gives the language list room, so the Spanish row is laid out and
     * touchable.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun languageRowOpensTheLanguageScreenWhoseDoneReturnsToMain() {
        settings()
        tap(R.id.relay_language_options)
        // The SCREEN_MAIN extra tells the language screen it was opened from main.
        val language = start(LanguageAppActivity::class.java, nextStarted()!!).get()
        assertEquals("screen_main", language.intent.getStringExtra("SCREEN_MAIN"))
        language.findViewById<RecyclerView>(R.id.rcl_language).touchables
            .first { it.findViewById<TextView>(R.id.tv_title)?.text == "Spanish" }.tap()
        language.window.decorView.touchables.first { (it as? TextView)?.text == language.getString(R.string.done) }.tap()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // Done stores the chosen code in MY_PRE under language and switches the default locale.
        assertEquals("es", app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("language", null))
        assertEquals("es", Locale.getDefault().language)
    }

    /** Taps export and waits for the share chooser; returns the lines of the CSV file its uri names. */
    private fun export(): List<String> {
        tap(R.id.relay_export_as_file)
        // Export completes asynchronously. This polls up to 100 times, each time sleeping 20 ms
        // and running pending main-thread work, until an activity start appears.
        repeat(100) { if (shadowOf(app).peekNextStartedActivity() == null) { Thread.sleep(20); idle() } }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.doing_save_file)))
        val share = chosen(app.getString(R.string.sharing_file))
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/csv", share.type)
        assertEquals(app.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The file is shared through the app's provider. The path names the CSV folder inside the
        // app's external documents directory, where the file is then read back.
        assertEquals("com.solvatra.healthrate.health.provider", uri.authority)
        val name = uri.lastPathSegment!!
        assertTrue(name, name.matches(Regex("BloodPressure_\\d+\\.csv")))
        assertEquals("/documents/Documents/CSV/$name", uri.path)
        return File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "CSV/$name").readLines()
    }

    @Test
    fun exportWritesEveryBloodRecordToACsvAndSharesIt() {
        settings()
        val header = "id,SYSTOLIC,DIASTOLIC,PULSE,COLOR_INFO,KEY_TYPE,RECORD_YEAR,RECORD_DATE,RECORD_TIME,DATE_CREATED,TYPE_NOTE,TAG_NOTE"
        // With no records, the file holds only the header row.
        assertEquals(listOf(header), export())
        val dao = app.database!!.getRecordDao()
        dao.addItem(BloodRecordModel(0, 118, 76, 70, "#00C57E", 2, "2026", "01/02/2026", "10:30", 200L, "Normal", arrayListOf(TagModel("Left", true))))
        dao.addItem(BloodRecordModel(0, 142, 92, 80, "#FF0000", 4, "2026", "02/02/2026", "08:00", 300L, "Stage 2", arrayListOf()))
        val lines = export()
        assertEquals(3, lines.size)
        assertEquals(header, lines[0])
        // Rows follow id order with one field per column. The tag column of a record with tags
        // starts with a quote and must mention the tag.
        assertTrue(lines[1], lines[1].startsWith("1,118,76,70,#00C57E,2,2026,01/02/2026,10:30,200,Normal,\""))
        assertTrue(lines[1], lines[1].contains("Left"))
        // A record with no tags still writes its fields up to the tag column.
        assertTrue(lines[2], lines[2].startsWith("2,142,92,80,#FF0000,4,2026,02/02/2026,08:00,300,Stage 2,"))
    }

    @Test
    fun rateAsksTheReviewLibraryOrMailsALowRating() {
        val fragment = settings()
        tap(R.id.relay_rate_us)
        var dialog = ShadowDialog.getLatestDialog() as RatingDialog
        dialog.ratingBar.rating = 4f
        // A rating of 4 goes to the review library.
        dialog.rateButton.tap()
        // The real Play review library is asked; here (no Play Store) its request fails and the
        // dialog closes without a review.
        assertNotNull(fragment.reviewManager)
        assertNull(fragment.reviewInfo)
        assertFalse(dialog.isShowing)
        assertNull(nextStarted())

        tap(R.id.relay_rate_us)
        dialog = ShadowDialog.getLatestDialog() as RatingDialog
        dialog.ratingBar.rating = 1f
        dialog.feedbackEdit.setText("Crashes & hangs\nat #2, 100%")
        dialog.rateButton.tap()
        assertFalse(dialog.isShowing)
        // A rating of 1 instead mails the feedback, with the address listed twice and the rating
        // and text in the body. Ampersands, hashes, percent signs and the newline arrive
        // unchanged.
        assertEquals(listOf("feedback@app.example,feedback@app.example", "subject=Feedback to Blood Pressure",
            "body=Rate : 1.0\nContent: Crashes & hangs\nat #2, 100%"), mailFields(chosen(app.getString(R.string.Send_Email))))

        tap(R.id.relay_rate_us)
        dialog = ShadowDialog.getLatestDialog() as RatingDialog
        // Later only closes the dialog.
        dialog.laterButton.tap()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
    }

    @Test
    fun shareAppOffersTheStoreLink() {
        settings()
        tap(R.id.relay_share)
        // The share chooser is started after a delay, so time is advanced before it is read.
        idle(250)
        val share = chosen(app.getString(R.string.share_with))
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The text is the app name, the recommendation and the store link, joined by " \n ".
        assertEquals(app.getString(R.string.app_name) + " \n " + app.getString(R.string.let_me_recommend) +
            " \n https://play.google.com/store/apps/details?id=com.solvatra.healthrate.health", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun leavingWithinTheShareDelayOpensNothing() {
        val screen = start(MainActivity::class.java)
        main = screen.get()
        tap(R.id.ll_settings)
        tap(R.id.relay_share)
        // Destroying the screen within the delay cancels the pending share.
        screen.pause().stop().destroy()
        idle(250)
        assertNull(nextStarted())
    }

    @Test
    fun feedbackRefusesAnEmptyTextAndMailsAFilledOne() {
        settings()
        tap(R.id.relay_feedback)
        val dialog = ShadowDialog.getLatestDialog() as FeedbackDialog
        dialog.findViewById<View>(R.id.tv_send).tap()
        // A blank text is refused with a toast; the dialog stays open and nothing is started.
        assertEquals(app.getString(R.string.this_field_must_not_be_blank), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertNull(nextStarted())
        dialog.findViewById<EditText>(R.id.edt_feedback).setText("More charts & #tags at 100%")
        dialog.findViewById<View>(R.id.tv_send).tap()
        // A filled text mails one address, unlike the low-rating mail above.
        assertEquals(listOf("feedback@app.example", "subject=Feedback to Blood Pressure", "body=More charts & #tags at 100%"),
            mailFields(chosen(app.getString(R.string.Send_Email))))
        assertFalse(dialog.isShowing)

        // The feedback screen, which nothing in the app starts, works by its intent.
        val screen = start(FeedbackBloodActivity::class.java).get()
        screen.findViewById<View>(R.id.tv_send).tap()
        assertEquals(app.getString(R.string.this_field_must_not_be_blank), ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.edt_feedback).setText("Dark mode & more")
        screen.findViewById<View>(R.id.tv_send).tap()
        // Here the chooser title is checked against the literal text Send Email.
        assertEquals("body=Dark mode & more", mailFields(chosen("Send Email")).last())
        screen.findViewById<ImageView>(R.id.iv_back).tap()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun backupSignsInThroughGoogleAndShowsTheAccount() {
        settings()
        tap(R.id.relay_backup_restore)
        // Backup starts Google sign-in for a result, with request code 123.
        val signIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(123, signIn.requestCode)
        assertEquals(SignInHubActivity::class.java.name, signIn.intent.component?.className)
        val name = main.findViewById<TextView>(R.id.tv_name)
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        // A cancelled sign-in leaves the prompt to sign in.
        assertEquals(app.getString(R.string.sign_in_to_back_up), name.text)
        // SignInHubActivity's answer for a signed-in account (one made from a device account, which
        // carries the email but no display name).
        val account = GoogleSignInAccount.fromAccount(Account("someone@example.com", "com.google"))
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // The label reads "Signed in as name (email)", and the missing display name is printed as
        // null.
        assertEquals("Signed in as null (someone@example.com)", name.text)
    }
}
