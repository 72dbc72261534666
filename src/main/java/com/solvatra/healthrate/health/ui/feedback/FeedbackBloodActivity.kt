/*
 * Shows a feedback form that turns the typed text into a mail draft, which the user sends through
 * an app picked from a chooser. All setup happens in initData: it loads a banner ad only when
 * online, sets the toolbar to a back arrow and the feedback title, and wires the send and back
 * clicks.
 */
package com.solvatra.healthrate.health.ui.feedback

import app.ads.AdsUtils
import app.ads.AdManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.ui.binding.AbstractFeedbackBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.stats.StatsViewModel
import com.solvatra.healthrate.health.R
import kotlin.reflect.KClass

class FeedbackBloodActivity : BaseActivity<StatsViewModel, AbstractFeedbackBinding>() {
    override fun getViewModelClass(): Class<StatsViewModel> = StatsViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_feedback
    override fun bindFragment(fragment: BaseFragment<*, *>) = Unit
    override fun openScreen(fragment: KClass<*>, tag: Bundle?, addToBackStack: Boolean) = Unit

    override fun initData() {
        // Without a connection the banner is hidden rather than loaded, so no empty ad space
        // remains.
        if (AdsUtils.hasInternet(this)) {
            mDataBinding.banner.setVisibility(View.VISIBLE)
            AdManager.getInstance().loadBanner(this, getString(R.string.banner_all))
        } else {
            mDataBinding.banner.setVisibility(View.GONE)
        }

        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_history).setVisibility(View.GONE)
        mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back).setVisibility(View.VISIBLE)
        mDataBinding.toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.feedback)
        AdsUtils.setSafeOnClickListener(mDataBinding.tvSend) {
            val feedback = mDataBinding.edtFeedback.text.toString()
            val uriText: String
            // Only an exactly empty field is rejected, so text made only of spaces is still sent.
            if ("" == feedback) {
                Toast.makeText(this, getString(R.string.this_field_must_not_be_blank), Toast.LENGTH_SHORT).show()
            } else {
                // The body is percent-encoded so that & or = typed by the user stays inside the
                // body; for example "a&b" becomes "a%26b" instead of starting a new query part.
                uriText = "mailto:" +
                    "feedback@mail.example" +
                    "?subject=" +
                    "Feedback to Blood Pressure" +
                    "&body=" +
                    Uri.encode(feedback)
                val uri = Uri.parse(uriText)
                // ACTION_SENDTO with a mailto URI limits the handlers to apps that can send mail.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = uri
                }

                startActivity(Intent.createChooser(intent, "Send Email"))
            }
        }
        AdsUtils.setSafeOnClickListener(mDataBinding.toolbar.findViewById<ImageView>(R.id.iv_back)) {
            finish()
        }
    }

    override fun setupListeners() = Unit

    override fun preInit() = Unit

    /**
     * System back just closes the screen, the same as the toolbar arrow.
     */
    override fun onBackPressed() = finish()
}
