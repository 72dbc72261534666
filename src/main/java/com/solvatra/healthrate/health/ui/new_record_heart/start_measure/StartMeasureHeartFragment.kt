package com.solvatra.healthrate.health.ui.new_record_heart.start_measure

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import app.ads.AdsUtils
import app.core.dialog.AttentionDialog
import app.heartrate.start.CameraPermissionObserver
import app.heartrate.start.PermissionSettingsClickListener
import app.heartrate.start.StartAnimationEndListener
import app.heartrate.start.StartDialogShowListener
import app.heartrate.start.StartMeasureViewModel
import app.heartrate.start.StartViewAnimationListener
import app.ui.base.BaseFragment
import app.ui.binding.PanelBinding
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.add_manually.AddManuallyBloodActivity

/**
 * Fragment that starts a heart rate measurement and handles the results
 * of its permission requests.
 */
class StartMeasureHeartFragment : BaseFragment<StartMeasureViewModel, PanelBinding>() {

    /**
     * Custom dialog for requesting permissions
     */
    @JvmField var permissionDialog: AlertDialog? = null

    override fun initViews() {
        // Handle "Add Manually" button click
        AdsUtils.setSafeClickListener(dataBinding.relayOne) {
            AdsUtils.openActivityFromFragment(this, AddManuallyBloodActivity::class.java)
            // Finishing the host activity means back from the manual entry screen does not return
            // to this screen.
            activity?.finish()
        }

        // Observe loading state
        viewModel.loadingState.observe(this, CameraPermissionObserver(this))
    }

    /**
     * Set up event listeners and initial UI settings.
     */
    override fun setupListeners() {
        // Show the attention dialog if required
        if (dataManager.showAttention) {
            AttentionDialog(requireActivity(), true).show()
            // The flag is cleared right after showing, so the attention dialog appears once and
            // later setups skip it.
            dataManager.showAttention = false
        }

       // Load animations
       val animZoomIn = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in)
       val animZoomOut = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_out)
       // Apply the zoom-in animation
       dataBinding.relayTwo.startAnimation(animZoomIn)

       // Set animation listeners for chaining
       animZoomIn.setAnimationListener(StartAnimationEndListener(this, animZoomOut))
       // Each listener is given the other animation, so zoom-in and zoom-out can hand off to each
       // other.
       animZoomOut.setAnimationListener(StartViewAnimationListener(this, animZoomIn))

        // Initialize permission dialog
        permissionDialog = AlertDialog.Builder(
            requireContext(), R.style.AlertDialogCustom
        ).create()
        permissionDialog?.setTitle(getString(R.string.grant_Permission))
        // With cancelling off, back and outside taps do nothing, and the settings button is the
        // only one added.
        permissionDialog?.setCancelable(false)
        permissionDialog?.setMessage(getString(R.string.please_grant_all_permissions))

        // Provide an option to navigate to app settings
        permissionDialog?.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.go_to_setting),
            PermissionSettingsClickListener(this)
        )
    }

    override fun getViewModelClass(): Class<StartMeasureViewModel> {
        return StartMeasureViewModel::class.java
    }

    /**
     * Handle the result of the permission request
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Counts denied entries in grantResults.
        var denied = 0

        // Check for permission denial
        if (grantResults.isNotEmpty() && (requestCode == 1111 || requestCode == 1112)) {
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    denied += 1
                }
            }
            // One denial is enough. For example, grantResults [GRANTED, DENIED] gives denied = 1,
            // which shows the toast and the dialog.
            if (denied > 0) {
                Toast.makeText(
                    requireContext(), getString(R.string.permission_is_denied), Toast.LENGTH_SHORT
                ).show()
                // The show listener is set before show() so it runs for this showing.
                permissionDialog?.setOnShowListener(StartDialogShowListener(this))
                // If setupListeners has not run yet, permissionDialog is null and only the toast
                // appears.
                permissionDialog?.show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_start_measure
    }

    companion object {
        const val ZERO = 0
    }
}
