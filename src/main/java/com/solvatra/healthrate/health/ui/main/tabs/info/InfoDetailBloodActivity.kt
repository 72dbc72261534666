/*
 * Shows the description of one of seven levels, picked by the "DATA_POS" number that
 * InfoBloodFragment sends. setupListeners decides whether to show the banner and turns the shared
 * toolbar into a back bar. It then reads the number, and for 1 to 7 leaves only the matching level
 * view visible through setLevelVisibility. initData makes the back icon close the screen.
 */
package com.solvatra.healthrate.health.ui.main.tabs.info

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ads.AdsUtils
import app.ads.AdManager
import app.info.blood.InfoDetailViewModel
import com.solvatra.healthrate.health.R
import app.ui.binding.BannerContentBaseBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment

class InfoDetailBloodActivity : BaseActivity<InfoDetailViewModel, BannerContentBaseBinding>() {

    override fun getViewModelClass(): Class<InfoDetailViewModel> = InfoDetailViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_detail_info_new

    override fun preInit() {}


    override fun setupListeners() {
        // The banner is requested only when a network is available; offline, its container is set
        // to GONE so it takes no space.
        if (AdsUtils.isNetworkAvailable(this)) {
            mDataBinding.bannerLayout.visibility = View.VISIBLE
            AdManager.getInstance().loadBanner(this, getString(R.string.banner_all))
        } else {
            mDataBinding.bannerLayout.visibility = View.GONE
        }

        // The toolbar layout holds several title variants; these calls hide the main titles and
        // show the back icon and a detail title set to the back label.
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).visibility = View.GONE
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_main).visibility = View.GONE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_detail).visibility = View.VISIBLE
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_view).visibility = View.VISIBLE
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title_detail).text = getString(R.string.back)
        try {
            // The default of 1 means a missing extra shows level one, and a value outside 1 to 7
            // matches no branch, so all seven views keep the visibility the layout gives them.
            val level = intent.getIntExtra("DATA_POS", 1)
            when (level) {
                1 -> {
                    setLevelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE)
                }
                2 -> {
                    setLevelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE)
                }
                3 -> {
                    // Example: DATA_POS 3 takes this branch, leaving levelThree VISIBLE and the
                    // other six GONE.
                    setLevelVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
                }
                4 -> {
                    setLevelVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
                }
                5 -> {
                    setLevelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
                }
                6 -> {
                    setLevelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
                }
                7 -> {
                    setLevelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * The arguments map in order to levelOne through levelSeven and take View visibility
     * constants; GONE also removes a view from the layout, unlike INVISIBLE.
     */
    fun setLevelVisibility(
        levelOneVisibility: Int,
        levelTwoVisibility: Int,
        levelThreeVisibility: Int,
        levelFourVisibility: Int,
        levelFiveVisibility: Int,
        levelSixVisibility: Int,
        levelSevenVisibility: Int
    ) {
        mDataBinding.levelOne.visibility = levelOneVisibility
        mDataBinding.levelTwo.visibility = levelTwoVisibility
        mDataBinding.levelThree.visibility = levelThreeVisibility
        mDataBinding.levelFour.visibility = levelFourVisibility
        mDataBinding.levelFive.visibility = levelFiveVisibility
        mDataBinding.levelSix.visibility = levelSixVisibility
        mDataBinding.levelSeven.visibility = levelSevenVisibility
    }

    override fun initData() {
        // Tapping the back icon finishes this activity.
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).also {
            AdsUtils.setSafeClickListener(it){
                finish()
            }
        }
    }



    /**
     * Both base-class hooks for switching and binding fragments are left empty in this activity.
     */
    override fun openScreen(fragment: kotlin.reflect.KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun bindFragment(fragment: BaseFragment<*, *>) {}

}
