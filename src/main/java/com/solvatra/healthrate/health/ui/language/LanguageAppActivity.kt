/*
 * Lets the user pick the app language from five fixed entries and stores the choice. onCreate
 * applies the locale, loads or clears the native ad, ticks the row matching the saved language
 * code and hands the list to LanguageAdapter. Row taps come back through onLanguageSelected, which
 * keeps at most one row ticked and updates selectedLanguage. ivDone saves the chosen code, sets
 * the nativeLanguage flag in MY_PRE, re-applies the locale and opens TutorialActivity or
 * MainActivity before finishing. That flag decides whether onCreate moves the current language to
 * the top of the list.
 */
package com.solvatra.healthrate.health.ui.language

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.LanguageModel
import app.settings.store.ActivityCleaner
import app.language.LanguageAdLoader
import app.language.LanguageSelectListener
import app.language.adapter.LanguageAdapter
import app.ads.AdsUtils
import app.ads.AdManager
import com.solvatra.healthrate.health.R
import com.solvatra.healthrate.health.ui.main.MainActivity
import com.solvatra.healthrate.health.ui.tutorial.TutorialActivity

class LanguageAppActivity : AppCompatActivity(), LanguageSelectListener {
    /**
     * onCreate swaps in the ticked row, so ivDone saves this placeholder only when none is ticked.
     */
    var selectedLanguage: LanguageModel? = LanguageModel("", "", false, DEFAULT_VALUE)
    var preferences: SharedPreferences? = null
    /**
     * Null until onCreate sets it. While it is null, onLanguageSelected leaves the rows alone but
     * still records the selection.
     */
    var languageAdapter: LanguageAdapter? = null

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    // Starts the given screen with an empty extras bundle
    fun startActivityWithExtras(clazz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, clazz)
        intent.putExtras(Bundle())
        startActivity(intent)
    }

    fun ivDone(v: View) {
        val language = selectedLanguage
        if(language!=null){
            AdsUtils.setPreLanguage(this,language.isoLanguage)
        }
        val editor = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit()
        editor.putBoolean("nativeLanguage",true)
        editor.apply()
        AdsUtils.applyLocale(this)
        try {
            // Only a missing SCREEN_MAIN extra leads to TutorialActivity; any string value leads
            // to MainActivity.
            if(intent.getStringExtra("SCREEN_MAIN")==null){
                startActivityWithExtras(TutorialActivity::class.java)
            }else{
                startActivityWithExtras(MainActivity::class.java)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        // finish runs even when starting the next screen threw, so this screen closes in both
        // cases.
        finish()
    }

    override fun onLanguageSelected(data: LanguageModel) {
        languageAdapter?.let {
            for (lang in it.languages) {
                // Rows are matched by languageName, not by iso code or object identity. If no name
                // matches, every row ends up unticked.
                if (lang.languageName.equals(data.languageName)) {
                    lang.isCheck = true
                } else {
                    lang.isCheck = false
                }

            }
            it.notifyDataSetChanged()
        }
        this.selectedLanguage = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the layout is inflated after the
        // locale step.
        AdsUtils.applyLocale(this)
        super.onCreate(savedInstanceState)
        ActivityCleaner.clean(this)
        setContentView(R.layout.activity_language)
        if(AdsUtils.shouldShowAds(this)){
            AdManager.getInstance().loadNativeAd(this,getString(R.string.native_language),
                LanguageAdLoader(this))
        }else{
            // Clears the ad container's children but leaves the FrameLayout itself in the layout.
            findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
        }
        preferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        val languageCode = AdsUtils.getPreLanguage(this)

        val languages = mutableListOf<LanguageModel>(
            LanguageModel("English", "en",false, R.drawable.ic_english),
            LanguageModel("Portugal", "pt", false,R.drawable.ic_portugal),
            LanguageModel("France", "fr",false, R.drawable.ic_france),
            LanguageModel("Spanish", "es", false,R.drawable.ic_spanish),
            LanguageModel("India", "hi", false,R.drawable.ic_india)
        )
        Log.e("", "setLanguageDefault: $languageCode", )
        for (i in languages.indices) {
            // On first launch the current language is moved to the top of the list
            if(!preferences!!.getBoolean("nativeLanguage",false)){
                // Removing and re-inserting shifts the indices, so the loop breaks right after the
                // move. For example, with code fr the order becomes France, English, Portugal,
                // Spanish, India. Once nativeLanguage is set, the matching row is ticked in place
                // and the order is kept. If no entry matches, nothing is ticked.
                if (languageCode == languages[i].isoLanguage) {
                    val language = languages[i]
                    language.isCheck = true
                    languages.remove(languages[i])
                    languages.add(0, language)
                    break
                }
            }else{
                if (languageCode == languages[i].isoLanguage) {
                    languages[i].isCheck = true
                }
            }
        }
        languages.firstOrNull { it.isCheck }?.let { selectedLanguage = it }
        findViewById<RecyclerView>(R.id.rcl_language).apply {
            // The activity is passed both as context and as LanguageSelectListener, which is how
            // row taps reach onLanguageSelected.
            languageAdapter = LanguageAdapter(this@LanguageAppActivity, languages, this@LanguageAppActivity)
            adapter=languageAdapter
        }
    }
}
