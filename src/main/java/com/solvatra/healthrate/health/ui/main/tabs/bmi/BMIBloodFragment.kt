/*
 * Sets up the BMI tab: the pager gets its two-page adapter, and the calculate button gets a
 * BmiUnitToggleListener that receives this fragment so it can reach the pager and the mode flag.
 */
package com.solvatra.healthrate.health.ui.main.tabs.bmi

import app.main.tabs.bmi.BmiChartFragment
import app.main.tabs.bmi.BmiTabPagerAdapter
import app.main.tabs.bmi.BmiUnitToggleListener
import app.ui.base.BaseFragment
import app.ui.binding.CalculatePagerBaseBinding
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.utils.view.CustomViewPager

/**
 * The BMI tab: a pager whose page 0 is the calculator and page 1 the result, turned by code only.
 */
class BMIBloodFragment : BaseFragment<BmiChartFragment, CalculatePagerBaseBinding>() {

    /**
     * true while the calculator page is shown; BmiUnitToggleListener flips it.
     */
    @JvmField
    var isInputMode = true

    override fun getLayoutId(): Int = R.layout.fragment_bmi

    override fun getViewModelClass(): Class<BmiChartFragment> = BmiChartFragment::class.java

    override fun setupListeners() {
        dataBinding.calculateButton.setOnClickListener(BmiUnitToggleListener(this))
    }

    override fun initViews() {
        // childFragmentManager is used because the pages are nested inside this fragment and must
        // live and end with it.
        dataBinding.viewPager.adapter = BmiTabPagerAdapter(childFragmentManager)
        dataBinding.viewPager.setPagingEnabled(false)
        // Published only after the adapter is set, so pages that read viewPager find a pager that
        // already has its pages.
        viewPager = dataBinding.viewPager
    }

    companion object {
        /**
         * The pager of the tab on screen, which the calculator and result pages turn.
         */
        var viewPager: CustomViewPager? = null
    }
}
