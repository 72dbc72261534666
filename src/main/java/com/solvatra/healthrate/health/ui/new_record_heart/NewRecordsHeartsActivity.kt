/*
 * Hosts the heart-rate measuring flow: a toolbar with cancel and guide actions, an optional banner
 * ad, and a container where StartMeasureHeartFragment and ResultMeasureHeartFragment are swapped
 * in. Fragments report themselves through bindFragment, and openScreen also records the fragment
 * it commits, so currentFragment follows the screen on show. Toolbar visibility, back handling,
 * activity results and permission results are all routed through that field. Back from the result
 * screen returns to the start screen; from any other screen it opens MainActivity and finishes
 * this activity.
 */
package com.solvatra.healthrate.health.ui.new_record_heart

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

import app.ads.AdsUtils.canShowAds
import app.ads.AdManager
import app.ads.AdsUtils.onClick
import app.ads.AdsUtils.openActivity
import app.ui.binding.MainBinding
import app.ui.bottomsheet.MeasureGuideSheet
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.measure.result.MeasureResultViewModel

import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.new_record_heart.result_measure.ResultMeasureHeartFragment
import com.solvatra.healthrate.health.ui.new_record_heart.start_measure.StartMeasureHeartFragment

import kotlin.reflect.KClass

class NewRecordsHeartsActivity : BaseActivity<MeasureResultViewModel, MainBinding>(),
    NavController.OnDestinationChangedListener {

    /**
     * Set by bindFragment and openScreen; because it is lateinit, reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentFragment: BaseFragment<*,*>
    /**
     * Id of the last destination reported by navController; stays -1 until the first
     * onDestinationChanged call.
     */
    var currentDestinationId = -1
    /**
     * Assigned in setupListeners from the NavHostFragment in main_nav_fragment, so it must not be
     * read before that runs.
     */
    lateinit var navController: NavController
    
    override fun getViewModelClass(): Class<MeasureResultViewModel> {
        return MeasureResultViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_record_heart
    }

    override fun preInit() {
    }

    override fun initData() {

        // Cancel runs the same logic as the system back button, so on the result screen it returns
        // to the start screen instead of leaving.
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_cancel).onClick {
            onBackPressed()
        }
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_measure_guide).onClick {
            val measureGuideSheet = MeasureGuideSheet(this, true)
            measureGuideSheet.show(supportFragmentManager, tagName)
        }
    }


    override fun setupListeners() {
        // The banner is loaded only when canShowAds allows it; otherwise its space is collapsed
        // with GONE.
        if (canShowAds(this)) {
            mDataBinding.banner.visibility = View.VISIBLE
            AdManager.getInstance().loadBanner(this, getString(R.string.banner_all))
        } else {
            mDataBinding.banner.visibility = View.GONE
        }
        // Fixed toolbar layout for this flow: title and history hidden; guide, fingerprint, cancel
        // and iv_view shown. bindFragment later hides guide and fingerprint on any screen other
        // than the start one.
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_title).visibility=View.GONE
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_history).visibility=View.GONE
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_measure_guide).visibility=View.VISIBLE
        mDataBinding.toolbarNewRecord.findViewById<ImageView>(R.id.iv_fingerprint).visibility=View.VISIBLE
        mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_cancel).visibility=View.VISIBLE
        mDataBinding.toolbarNewRecord.findViewById<ImageView>(R.id.iv_view).visibility=View.VISIBLE
        // The cast throws ClassCastException if main_nav_fragment does not hold a NavHostFragment;
        // registering this activity as listener keeps currentDestinationId current.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener(this)
    }

    fun handleNavigateUp(): Boolean {
        getCurrentFragment()

        return false
    }
    
    
    fun getCurrentFragment() =currentFragment

    /**
     * Records the fragment as current, then shows guide and fingerprint only when it is a
     * StartMeasureHeartFragment and hides them otherwise.
     */
    override fun bindFragment(fragment: BaseFragment<*, *>) {
        currentFragment = fragment
        if (getCurrentFragment() is StartMeasureHeartFragment) {
            mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_measure_guide).visibility = View.VISIBLE
            mDataBinding.toolbarNewRecord.findViewById<ImageView>(R.id.iv_fingerprint).visibility = View.VISIBLE
        } else {
            mDataBinding.toolbarNewRecord.findViewById<TextView>(R.id.tv_measure_guide).visibility = View.GONE
            mDataBinding.toolbarNewRecord.findViewById<ImageView>(R.id.iv_fingerprint).visibility = View.GONE
        }
    }

    /**
     * Only the destination id is kept; arguments are ignored.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestinationId = destination.id
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the activity's own handling, and only to the fragment held in
        // currentFragment.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Example: on the result screen, back commits a new StartMeasureHeartFragment with a back
        // stack entry; on the start screen it opens MainActivity and finishes.
        if (getCurrentFragment() is ResultMeasureHeartFragment) {
            openScreen(StartMeasureHeartFragment::class,null,true)
        } else {
            openActivity(MainActivity::class.java)
            finish()
        }
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Same forwarding as onActivityResult: the activity handles the result first, then the
        // current fragment.
        getCurrentFragment().onRequestPermissionsResult(requestCode,permissions,grantResults)
    }

    /**
     * Builds a new instance of one of the two supported classes; any other KClass throws
     * Resources.NotFoundException. The fragment becomes currentFragment before commit, so
     * forwarding targets it even before it attaches.
     */
    override fun openScreen(fragment: KClass<*>,bundle: Bundle?,addToBackStack:Boolean) {
        val fragmentToCommit = when (fragment) {
            StartMeasureHeartFragment::class -> StartMeasureHeartFragment()
            ResultMeasureHeartFragment::class -> ResultMeasureHeartFragment()
            else -> throw Resources.NotFoundException("Fragment not found, please check again")
        }
        currentFragment=fragmentToCommit
        if (bundle != null) {
            fragmentToCommit.arguments = bundle
        }
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.main_nav_fragment, fragmentToCommit,fragmentToCommit.tagName)
        if (addToBackStack){
            transaction.addToBackStack(fragmentToCommit.tagName)
        }
        // commit is asynchronous; the fragment is attached on a later pass of the main thread.
        transaction.commit()
    }
}
