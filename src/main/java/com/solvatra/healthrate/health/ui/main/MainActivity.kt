/*
 * Runs the app's main screen: a four-tab bottom bar, a toolbar, an optional banner and a
 * navigation host that holds the tab fragments. Each tab click recolours the bar's labels, swaps
 * its icons, retitles the toolbar and moves to that tab's destination. A destination listener
 * keeps currentDestinationId in step, and navigateTo reads it to build its pop rule. Activity and
 * permission results are passed on to currentFragment, which bindFragment or openScreen must set
 * first. Back press either ends the process or shows a rating dialog, depending on two values
 * stored in the "data" preferences.
 */
package com.solvatra.healthrate.health.ui.main

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.history.HistoryBloodActivity
import com.solvatra.healthrate.health.ui.main.tabs.bmi.BMIBloodFragment
import com.solvatra.healthrate.health.ui.main.tabs.info.InfoBloodFragment
import com.solvatra.healthrate.health.ui.main.tabs.settings.SettingsBloodFragment
import com.solvatra.healthrate.health.ui.main.tabs.tracker.BloodHeartPressureFragment
import com.solvatra.healthrate.health.ui.main.tabs.tracker.blood.TrackerBloodPressureFragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import app.ads.AdManager
import common.ext.hasConnection
import common.ext.navigate
import common.ext.openActivity
import common.ext.setOnClick
import app.settings.store.ActivityCleaner
import app.ui.binding.MainLayoutBinding
import ui.rating.RatingDialog
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.main.exit.MainTabFragment
import app.main.exit.RatingDialogActions
import app.main.tabs.bmi.units.BmiCalculatorFragment
import app.bmi.result.BmiResultFragment
import app.tracker.pulse.list.TrackerHeartPressureFragment
import app.core.util.CachedDisplaySize
import kotlin.reflect.KClass
import kotlin.system.exitProcess

/**
 * Serves both as the BaseActivity host and as the NavController destination listener, so every
 * navigation change, including back pops, reaches onDestinationChanged.
 */
class MainActivity : BaseActivity<MainTabFragment, MainLayoutBinding>(),
    NavController.OnDestinationChangedListener {
    override fun getLayoutId() = R.layout.activity_main
    override fun getViewModelClass() = MainTabFragment::class.java
    override fun preInit() {

    }

    // for rating
    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null

    // navigation
    private lateinit var navController: NavController
    /**
     * Holds the fragment last bound or opened, and every forwarding callback reads it. Reading it
     * before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var currentFragment: BaseFragment<*, *>

    /**
     * Both colours stay 0 until setupListeners loads them, so a tab click handled before that
     * would paint its labels with 0.
     */
    private var activeColor = 0
    private var inactiveColor = 0
    /**
     * A value of -1 means no destination has been recorded yet. The listener and navigateTo both
     * overwrite it.
     */
    private var currentDestinationId = -1
    /**
     * Returns false on every call, so this method never reports the back press as handled.
     */
    fun onNavigateBack(): Boolean {
        // Reading the property fails fast when no fragment has been bound yet.
        currentFragment
        return false
    }

    override fun initData() {
        mDataBinding.navBottom.findViewById<LinearLayout>(R.id.ll_tracker).setOnClick {
            // Inside apply, this is activeColor, so only the tracker label gets the active colour
            // and the other three stay inactive.
            activeColor.apply {
                setNavTextColors(this, inactiveColor, inactiveColor, inactiveColor)
            }
            setNavIcons(
                R.drawable.ic_tracker_01,
                R.drawable.ic_info_02,
                R.drawable.ic_bmi_02,
                R.drawable.ic_settings_02
            )
            mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).text = getString(R.string.tracker)
            // The history link shows only on the tracker tab. The other tabs remove it with GONE,
            // and the tracker tab hides iv_view with INVISIBLE so that view keeps its space.
            mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).visibility = View.VISIBLE
            mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visibility = View.INVISIBLE
            navigate(R.id.fragment_blood_heart)
        }

        mDataBinding.navBottom.findViewById<LinearLayout>(R.id.ll_info).setOnClick {
            // Here this is inactiveColor, so activeColor goes only to the second argument, the
            // info label. The bmi and settings handlers below follow the same pattern for their
            // own position.
            inactiveColor.apply {
                setNavTextColors(this, activeColor, this, this)
            }
            setNavIcons(
                R.drawable.ic_tracker_02,
                R.drawable.ic_info_01,
                R.drawable.ic_bmi_02,
                R.drawable.ic_settings_02
            )
            mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).text = getString(R.string.info_knowledge)
            mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).visibility = View.GONE
            mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE
            navigate(R.id.fragment_info)
        }

        mDataBinding.navBottom.findViewById<LinearLayout>(R.id.ll_bmi).setOnClick {
            inactiveColor.apply {
                setNavTextColors(this, this, activeColor, this)
            }
            setNavIcons(
                R.drawable.ic_tracker_02,
                R.drawable.ic_info_02,
                R.drawable.ic_bmi_01,
                R.drawable.ic_settings_02
            )
            mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).text = getString(R.string.bmi_calculator)
            mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).visibility = View.GONE
            mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE
            navigate(R.id.fragment_bmi)
        }

        mDataBinding.navBottom.findViewById<LinearLayout>(R.id.ll_settings).setOnClick {
            inactiveColor.apply {
                setNavTextColors(this, this, this, activeColor)
            }
            setNavIcons(
                R.drawable.ic_tracker_02,
                R.drawable.ic_info_02,
                R.drawable.ic_bmi_02,
                R.drawable.ic_settings_01
            )
            mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).text = getString(R.string.setting)
            mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).visibility = View.GONE
            mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE
            navigate(R.id.fragment_settings)
        }

        // Opens the history screen. This link is visible only while the tracker tab is shown.
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).setOnClick {
            openActivity(HistoryBloodActivity::class.java)
        }
    }

    override fun setupListeners() {
        // Loads the colours that the tab click handlers in initData pass to setNavTextColors.
        activeColor = getColor(R.color.color_0069C8)
        inactiveColor = getColor(R.color.color_8FA8BE)
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).visibility = View.VISIBLE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_detail).visibility = View.GONE
        // No ad is requested when there is no connection. The banner view is removed so it takes
        // no space.
        if (hasConnection(this)) {
            mDataBinding.bannerView.visibility = View.VISIBLE
            AdManager.getInstance().loadBanner(this, getString(R.string.banner_all))
        } else {
            mDataBinding.bannerView.visibility = View.GONE
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Registers this activity so that currentDestinationId follows every destination change,
        // not just calls made through navigateTo.
        navController.addOnDestinationChangedListener(this)
        try {
            // The first read, with default -1, only checks whether the extra is present. Once it
            // is, the default of 1 is never used. For example, an extra of 720 sets width to 720,
            // and a missing extra sets it to -1.
            if (intent.getIntExtra("key_show_viewpager_main", -1) != -1) {
                CachedDisplaySize.width = intent.getIntExtra("key_show_viewpager_main", 1)
            } else {
                CachedDisplaySize.width = -1
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * By default this pops the current destination, inclusive, before pushing destId. For example,
     * with current 5 and dest 7, it pops up to 5 inclusive and then pushes 7. When destId differs
     * from the current destination and backToRoot is true, it pops up to -1 with inclusive false
     * instead. If destId already is the current destination, backToRoot is ignored.
     */
    fun navigateTo(destId: Int, args: Bundle?, backToRoot: Boolean) {
        var currentId = currentDestinationId
        var inclusive = true
        if (navController.currentDestination?.id != destId && backToRoot) {
            currentId = -1
            inclusive = false
        }
        val options =
            NavOptions.Builder().setPopUpTo(currentId, inclusive).build()
        navController.navigate(destId, args, options)
        // Set right away, so a second call works from destId even before the listener fires.
        currentDestinationId = destId
    }

    override fun bindFragment(fragment: BaseFragment<*, *>) {
        currentFragment = fragment
    }


    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestinationId = destination.id
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to the bound fragment. This throws if no fragment has been bound
        // yet.
        currentFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Arguments are ordered tracker, info, bmi, settings, the same order used by setNavIcons and
     * by every tab handler.
     */
    fun setNavTextColors(tracker: Int, info: Int, bmi: Int, setting: Int) {
        mDataBinding.navBottom.findViewById<TextView>(R.id.tv_tracker).setTextColor(tracker)
        mDataBinding.navBottom.findViewById<TextView>(R.id.tv_info).setTextColor(info)
        mDataBinding.navBottom.findViewById<TextView>(R.id.tv_bmi).setTextColor(bmi)
        mDataBinding.navBottom.findViewById<TextView>(R.id.tv_settings).setTextColor(setting)
    }


    fun setNavIcons(tracker: Int, info: Int, bmi: Int, setting: Int) {
        mDataBinding.navBottom.findViewById<ImageView>(R.id.iv_tracker).setImageResource(tracker)
        mDataBinding.navBottom.findViewById<ImageView>(R.id.iv_info).setImageResource(info)
        mDataBinding.navBottom.findViewById<ImageView>(R.id.iv_bmi).setImageResource(bmi)
        mDataBinding.navBottom.findViewById<ImageView>(R.id.iv_settings).setImageResource(setting)
    }

    override fun onBackPressed() {
        // Once "rated" is true, the app closes on back press with no dialog, and ActivityCleaner
        // is skipped.
        if (getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false)) {
            finishAffinity()
            exitProcess(0)
        } else {
            // A missing "counts" value reads as 1, which is in the dialog set below, so the first
            // back press shows the dialog. This method only reads the counter and never writes it.
            val count = getSharedPreferences("data", Context.MODE_PRIVATE).getInt("counts", 1)
            // The block only compares integers. The result equals Result.success(true) just when
            // count is 1, 2, 3, 4, 6, 8 or 10. For example, count 5 gives false and the app
            // closes.
            if (runCatching { count == 1 || count == 2 || count == 3 || count == 4 || count == 6 || count == 8 || count == 10 } == Result.success(
                    true
                )
            ) {
                var dialogRating = RatingDialog(this)
                dialogRating.callback = RatingDialogActions(dialogRating, this)
                // The dialog throws BadTokenException if its window cannot be attached, for
                // example while the activity is finishing. Catching it means the back press just
                // shows nothing.
                try {
                    dialogRating.show()
                } catch (exception: WindowManager.BadTokenException) {
                    exception.printStackTrace()
                }
            } else {
                // Runs before finishAffinity and exitProcess, while the activity is still alive.
                ActivityCleaner.clean(this)
                finishAffinity()
                exitProcess(0)

            }
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        currentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Builds a new instance for each of eight known fragment classes. Any other class throws
     * Resources.NotFoundException. The switch uses supportFragmentManager rather than
     * navController, so onDestinationChanged and currentDestinationId do not see it.
     */
    override fun openScreen(
        fragmentType: KClass<*>,
        bundle: Bundle?,
        addToBackStack: Boolean
    ) {
        var staticFragment: BaseFragment<*, *>
        when (fragmentType) {
            BloodHeartPressureFragment::class -> {
                staticFragment = BloodHeartPressureFragment()
            }

            TrackerBloodPressureFragment::class -> {
                staticFragment = TrackerBloodPressureFragment()
            }

            TrackerHeartPressureFragment::class -> {
                staticFragment = TrackerHeartPressureFragment()
            }

            InfoBloodFragment::class -> {
                staticFragment = InfoBloodFragment()
            }

            BMIBloodFragment::class -> {
                staticFragment = BMIBloodFragment()
            }

            BmiResultFragment::class -> {
                staticFragment = BmiResultFragment()
            }

            BmiCalculatorFragment::class -> {
                staticFragment = BmiCalculatorFragment()
            }

            SettingsBloodFragment::class -> {
                staticFragment = SettingsBloodFragment()
            }

            else -> throw Resources.NotFoundException("Fragment not found, please check again")
        }
        // Assigned before the transaction commits, so forwarded results go to the new fragment at
        // once.
        currentFragment = staticFragment
        if (bundle != null) {
            // Arguments are set only when a bundle is given, so a null bundle leaves the fragment
            // with no arguments.
            staticFragment.arguments = bundle
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Uses the simple class name as both the fragment tag and the back-stack name, so two
        // screens of the same class share one tag.
        val tag = staticFragment.javaClass.simpleName
        transaction.replace(R.id.main_nav_fragment, staticFragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        // commit() is asynchronous. The replacement happens on a later main-thread pass, not
        // before this method returns.
        transaction.commit()
    }
}
