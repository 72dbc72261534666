/*
 * Builds the settings screen, where each row starts one action: Google sign-in, language choice,
 * CSV export and sharing, a rating dialog, sharing the app, feedback and a privacy row. Sign-in
 * needs setup first: setupListeners creates the GoogleSignInClient that the backup row launches.
 * onActivityResult then reads the result under request code 123 and shows the account name and
 * email. Export, rating and feedback work is handed to action objects that receive this fragment
 * itself.
 */
package com.solvatra.healthrate.health.ui.main.tabs.settings

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.ads.AdsUtils
import com.solvatra.healthrate.health.R
import app.ui.binding.SettingsBinding
import app.core.dialog.FeedbackDialog
import ui.rating.RatingDialog
import app.ui.base.BaseFragment
import com.solvatra.healthrate.health.ui.language.LanguageAppActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import app.settings.actions.RatingDialogListener
import app.settings.actions.SendFeedbackAction
import app.settings.actions.SettingsViewModel
import app.settings.actions.ShareCsvAction
import app.settings.actions.exportCsvFunction
import app.settings.actions.exportRecordsFunction
import java.io.File

class SettingsBloodFragment : BaseFragment<SettingsViewModel, SettingsBinding>() {

    /**
     * None of these four fields is assigned in this class; the whole fragment is passed to the
     * action objects used below.
     */
    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null

    var exportFile: File? = null
    var backupFile: File? = null

    private var mGoogleSignInClient: GoogleSignInClient? = null
    var feedbackDialog: FeedbackDialog? = null


    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_settings


    /**
     * Only request code 123, the one the backup row uses, is handled. A successful task fills
     * tvName, so a display name X and email Y give "Signed in as X (Y)". An ApiException is caught
     * and nothing is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                if (task.isSuccessful) {
                    val account: GoogleSignInAccount = task.result
                    dataBinding.tvName.text = String.format("Signed in as %s (%s)", account.displayName, account.email)
                }
            } catch (e: ApiException) {
                e.message.toString()
            }
        }
    }

    override fun initViews() {
        dataBinding.apply {

            AdsUtils.setSafeClickListener(relayBackupRestore){

                // The client is created in setupListeners, so the !! throws if this row is tapped
                // before that has run.
                val signInIntent = mGoogleSignInClient!!.signInIntent
                activity?.startActivityForResult(signInIntent, 123)
            }


            AdsUtils.setSafeClickListener(relayLanguageOptions){
                val bundle = Bundle().apply {
                    putString("SCREEN_MAIN", "screen_main")
                }
                navigateTo(LanguageAppActivity::class.java, bundle)
            }

            AdsUtils.setSafeClickListener(relayExportAsFile){
                // The export runs in the activity's lifecycleScope, so it is cancelled with the
                // activity rather than with this fragment's view. The two export steps are wrapped
                // as suspend lambdas so launchExportFlow can call them inside that scope.
                val coroutineScope = requireActivity().lifecycleScope
                val exportCsv: suspend () -> Unit = { exportCsvFunction(this@SettingsBloodFragment) }
                val exportRecords: suspend () -> Unit = { exportRecordsFunction(this@SettingsBloodFragment) }
                val shareCsv = ShareCsvAction(this@SettingsBloodFragment)
                AdsUtils.launchExportFlow(coroutineScope, exportCsv, exportRecords, shareCsv)
            }

            AdsUtils.setSafeClickListener(relayRateUs){
                val ratingDialog = RatingDialog(requireContext())
                requireContext()
                val callback = RatingDialogListener(ratingDialog,this@SettingsBloodFragment)
                ratingDialog.callback = callback
                // show() can throw BadTokenException when the host window is no longer valid, for
                // example while the activity is finishing; catching it means the dialog just does
                // not appear.
                try {
                    ratingDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
            }

            AdsUtils.setSafeClickListener(relayShare){
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.setType("text/plain")
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    val shareMessage =
                        getString(R.string.app_name) + " \n " + getString(R.string.let_me_recommend)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage + " \n https://play.google.com/store/apps/details?id=com.solvatra.healthrate.health")
                    // The chooser opens 250 ms after the tap, on the looper of the thread that
                    // created the Handler, which for a click is the main thread.
                    Handler().postDelayed({
                        // A screen left within the delay opens nothing.
                        if (!isAdded) return@postDelayed
                        val chooser = Intent.createChooser(shareIntent, getString(R.string.share_with))
                        startActivity(chooser)
                    }, 250)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            AdsUtils.setSafeClickListener(relayFeedback){
                // Each tap creates a new dialog and replaces the reference held in feedbackDialog.
                feedbackDialog = FeedbackDialog(requireActivity(), true, SendFeedbackAction(this@SettingsBloodFragment))
                feedbackDialog?.show()
            }

            AdsUtils.setSafeClickListener(relayPrivacyPolicy, PrivacyPolicyClickListener)

        }
    }


    override fun setupListeners() {
        // requestEmail makes the signed-in account carry the email that onActivityResult writes
        // into tvName.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        GoogleSignIn.getLastSignedInAccount(requireActivity())
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
    }

}
