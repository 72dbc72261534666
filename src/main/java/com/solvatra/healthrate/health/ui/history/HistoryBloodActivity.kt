/*
 * Hosts a two-page history pager with a custom tab strip that is kept in step with it. The two
 * companion functions style the tabs, and both the page-change listener and the tab click handlers
 * call them, so swipes and taps give the same look. An intent extra can open the screen on the
 * second page, using AppConstants.typeHistory as a shared flag that is always reset to -1
 * afterwards. Leaving the screen by either back path reopens MainActivity.
 */
package com.solvatra.healthrate.health.ui.history

import app.ads.AdsUtils
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.binding.AbstractPagerBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.history.HistoryViewModel
import app.ui.history.pager.HistoryPagerAdapter
import app.util.AppConstants
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.MainActivity
import kotlin.reflect.KClass

class HistoryBloodActivity : BaseActivity<HistoryViewModel, AbstractPagerBinding>() {
    override fun getViewModelClass(): Class<HistoryViewModel> = HistoryViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_history
    override fun bindFragment(fragment: BaseFragment<*, *>) = Unit
    override fun openScreen(fragment: KClass<*>, tag: Bundle?, addToBackStack: Boolean) = Unit

    override fun initData() {
        // The toolbar arrow goes through onBackPressed, so it also reopens MainActivity.
        AdsUtils.setSafeOnClickListener(mDataBinding.toolbarHistory.findViewById<ImageView>(R.id.iv_back)) {
            onBackPressed()
        }
        val fragmentHomeAdapter = HistoryPagerAdapter(supportFragmentManager)
        with(mDataBinding.viewPager) {
            adapter = fragmentHomeAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

                // Position 0 highlights the blood tab, and every other position highlights the
                // heart tab.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        selectBloodTab(this@HistoryBloodActivity)
                    } else {
                        selectHeartTab(this@HistoryBloodActivity)
                    }
                }

                override fun onPageScrollStateChanged(p0: Int) {}

            })
        }
        // When the extra is absent (read as -1), the code only clears typeHistory. When any value
        // is present, for example 0, it is copied into typeHistory; since it is not -1, the pager
        // jumps to page 1 and the flag is reset to -1. The default of 1 on the second read never
        // applies, because the key is already known to be present.
        try {
            val valueViewPager = intent.getIntExtra("key_show_viewpager_history", -1)
            if (valueViewPager != -1) {
                AppConstants.typeHistory =
                    intent.getIntExtra("key_show_viewpager_history", 1)
                if (AppConstants.typeHistory != -1) {
                    // The adapter and listener are set above, so this jump lands on an existing
                    // page.
                    mDataBinding.viewPager.currentItem = 1
                    AppConstants.typeHistory = -1
                }
            } else {
                AppConstants.typeHistory = -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Tab taps set the page and restyle the tabs directly, because selecting the page already
        // shown gives no onPageSelected callback.
        AdsUtils.setSafeOnClickListener(mDataBinding.contentInclude.bloodRelay) {
            mDataBinding.viewPager.currentItem = 0
            selectBloodTab(this@HistoryBloodActivity)
        }
        AdsUtils.setSafeOnClickListener(mDataBinding.contentInclude.heartRelay) {
            mDataBinding.viewPager.currentItem = 1
            selectHeartTab(this@HistoryBloodActivity)
        }
    }

    /**
     * The toolbar shows the back arrow and the history title, and the history link is hidden on
     * the history screen itself.
     */
    override fun setupListeners() {
        mDataBinding.toolbarHistory.findViewById<ImageView>(R.id.iv_back).setVisibility(View.VISIBLE)
        mDataBinding.toolbarHistory.findViewById<TextView>(R.id.tv_history).setVisibility(View.GONE)
        mDataBinding.toolbarHistory.findViewById<TextView>(R.id.tv_title).text = getString(R.string.history)
    }

    override fun preInit() = Unit


    override fun onBackPressed() {
        // Opens MainActivity before finishing, so back lands on the main screen whatever opened
        // this one.
        AdsUtils.openActivity(this, MainActivity::class.java)
        finish()
    }

    companion object {
        /**
         * The blood tab gets the highlight colour and the select border, while the heart tab gets
         * the muted colour and the unselect border; selectHeartTab mirrors this.
         */
        fun selectBloodTab(activity: HistoryBloodActivity) {
            activity.mDataBinding.contentInclude.bloodText.setTextColor(activity.getColor(R.color.color_0069C8))
            activity.mDataBinding.contentInclude.heartText
                .setTextColor(activity.getColor(R.color.color_323232_30))
            activity.mDataBinding.contentInclude.bloodView
                .setBackgroundResource(R.drawable.border_view_tab_bar_select)
            activity.mDataBinding.contentInclude.heartView
                .setBackgroundResource(R.drawable.border_view_tab_bar_un_select)
        }

        fun selectHeartTab(activity: HistoryBloodActivity) {
            activity.mDataBinding.contentInclude.heartText.setTextColor(activity.getColor(R.color.color_0069C8))
            activity.mDataBinding.contentInclude.bloodText
                .setTextColor(activity.getColor(R.color.color_323232_30))
            activity.mDataBinding.contentInclude.heartView
                .setBackgroundResource(R.drawable.border_view_tab_bar_select)
            activity.mDataBinding.contentInclude.bloodView
                .setBackgroundResource(R.drawable.border_view_tab_bar_un_select)
        }
    }
}
