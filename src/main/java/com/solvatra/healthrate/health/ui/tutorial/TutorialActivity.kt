/*
 * Runs a three-page onboarding pager and leads to MainActivity. initData fills pages, binds them
 * to ViewPager2 with a margin and custom transformer, and registers a page callback. That callback
 * restyles the Next and Back buttons and the three dots and records the position in currentPage.
 * The Next and Back click handlers read currentPage to move one page, and Next on the last page
 * sets dataManager.intentMain, opens MainActivity and finishes. A native ad loads into the layout
 * only when ads are allowed.
 */
package com.solvatra.healthrate.health.ui.tutorial

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdsUtils
import app.ads.AdManager
import app.settings.store.ActivityCleaner
import app.tutorial.GuideAdapter
import app.tutorial.GuideItem
import app.tutorial.GuidePageTransformer
import app.tutorial.TutorialAdLoadListener
import app.tutorial.TutorialViewModel
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding.OnboardingBinding
import kotlin.reflect.KClass
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.MainActivity

class TutorialActivity : BaseActivity<TutorialViewModel, OnboardingBinding>() {

    private lateinit var pagerAdapter: GuideAdapter
    /**
     * Written only by onPageSelected, so it holds 0, 1 or 2. The click handlers step from it
     * instead of from the pager.
     */
    private var currentPage = 0
    /**
     * List order fixes each page's index, which the when branches below match as 0, 1 and 2.
     */
    private val pages: ArrayList<GuideItem> = ArrayList()

    /**
     * Runs before the layout is set, so the status bar colour is in place when the screen first
     * draws.
     */
    override fun preInit() {
        val window = this.window
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.color_F5F5F5)
        }
        ActivityCleaner.clean(this)
    }
    override fun getViewModelClass(): Class<TutorialViewModel> {
        return TutorialViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial
    }

    override fun initData() {

        // Add guide items
        pages.add(GuideItem(R.drawable.img_guide_01, resources.getString(R.string.blood_pressure_tool), resources.getString(R.string.you_can_track_the_blood_pressure)))
        pages.add(GuideItem(R.drawable.img_guide_02, resources.getString(R.string.graph_and_health_eport), resources.getString(R.string.see_the_change_of_your_health)))
        pages.add(GuideItem(R.drawable.img_guide_03, resources.getString(R.string.blood_pressure_information), resources.getString(R.string.give_you_useful_knowledge_about_blood_pressure)))

        // Set up the adapter and view pager
        pagerAdapter = GuideAdapter(pages, this)
        mDataBinding.viewPager.adapter = pagerAdapter
        // With clipping off, neighbouring pages may draw outside the pager's padded area.
        mDataBinding.viewPager.clipToPadding = false
        mDataBinding.viewPager.clipChildren = false
        // A limit of 3 with only three pages keeps every page built, so none is recreated while
        // swiping.
        mDataBinding.viewPager.offscreenPageLimit = 3
        // ViewPager2's first child is its internal RecyclerView; this turns off its edge
        // overscroll effect.
        mDataBinding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        // Page transformer
        val compositePageTransformer = CompositePageTransformer()
        // Transformers run in the order added, first a 100 px gap between pages, then the guide
        // transformer.
        compositePageTransformer.addTransformer(MarginPageTransformer(100))
        compositePageTransformer.addTransformer(GuidePageTransformer.instance)
        mDataBinding.viewPager.setPageTransformer(compositePageTransformer)

        // Page change callback
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onPageSelected(position: Int) {
                // Branches 0 and 1 clear the background the last page sets, so moving back from
                // page 2 drops the filled button style.
                when (position) {
                    0 -> {
                        mDataBinding.tvNext.text = resources.getString(R.string.next)
                        mDataBinding.tvNext.setTextColor(resources.getColor(R.color.color_main))
                        mDataBinding.tvNext.background = null
                        mDataBinding.tvBack.visibility = View.GONE
                        mDataBinding.dot1.setImageResource(R.drawable.ic_dot_01)
                        mDataBinding.dot2.setImageResource(R.drawable.ic_dot_02)
                        mDataBinding.dot3.setImageResource(R.drawable.ic_dot_02)
                        currentPage = 0
                    }

                    1 -> {
                        mDataBinding.tvNext.text = resources.getString(R.string.next)
                        mDataBinding.tvNext.setTextColor(resources.getColor(R.color.color_main))
                        mDataBinding.tvNext.background = null
                        mDataBinding.tvBack.visibility = View.VISIBLE
                        mDataBinding.dot1.setImageResource(R.drawable.ic_dot_02)
                        mDataBinding.dot2.setImageResource(R.drawable.ic_dot_01)
                        mDataBinding.dot3.setImageResource(R.drawable.ic_dot_02)
                        currentPage = 1
                    }

                    // Back visibility is not changed here, so it keeps the state left by the
                    // previous page.
                    2 -> {
                        mDataBinding.tvNext.text = resources.getString(R.string.let_start)
                        mDataBinding.tvNext.setTextColor(Color.parseColor("#FFFFFF"))
                        mDataBinding.tvNext.background = resources.getDrawable(R.drawable.border_let_start)
                        mDataBinding.dot1.setImageResource(R.drawable.ic_dot_02)
                        mDataBinding.dot2.setImageResource(R.drawable.ic_dot_02)
                        mDataBinding.dot3.setImageResource(R.drawable.ic_dot_01)
                        currentPage = 2
                    }
                }
            }
        })

        // Next button click listener
        AdsUtils.setSafeClickListener(mDataBinding.tvNext) {
            // Example: on page 1, Next calls setCurrentItem(2), and onPageSelected then sets
            // currentPage to 2.
            when (currentPage) {
                0 -> mDataBinding.viewPager.setCurrentItem(currentPage + 1)
                1 -> mDataBinding.viewPager.setCurrentItem(currentPage + 1)
                2 -> {
                    // Set before leaving so that later launches of SplashActivity go straight to
                    // MainActivity.
                    dataManager.intentMain = true
                    AdsUtils.openActivity(this, MainActivity::class.java)
                    finish()
                }
            }
        }

        // Back button click listener
        AdsUtils.setSafeClickListener(mDataBinding.tvBack) {
            // Page 0 has no branch, so Back does nothing there.
            when (currentPage) {
                1 -> mDataBinding.viewPager.setCurrentItem(currentPage - 1)
                2 -> mDataBinding.viewPager.setCurrentItem(currentPage - 1)
            }
        }
        // Load native ad
        if (AdsUtils.isAdAllowed(this)) {
            AdManager.getInstance().loadNativeAd(this, getString(R.string.Native_onboarding_medium), TutorialAdLoadListener(this))
        } else {
            findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
        }
    }

    override fun openScreen(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun injectFragment(fragment: BaseFragment<*, *>) {
    }

    override fun setupListeners() {
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
