/*
 * Stateless helpers for screens and the ad layer: a connectivity check that gates ads, a language
 * code saved in SharedPreferences and applied to resources, activity launching, debounced clicks,
 * a three-step coroutine runner, and BMI input checks. Every alias forwards to one body, so
 * changing that body changes every alias. The only shared state is the PREFS file, written by
 * setPreLanguage and read by getPreLanguage. applyLocale picks up a new language only when it runs
 * after setPreLanguage.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.core.util.ThrottledClickListener
import app.ui.click.DebouncedClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Shared helpers of the screens and the ad layer. Callers reach the same job under several names;
 * each name leads to one body.
 */
object AdsUtils {

    /**
     * The writer and the readers of the language must use this same file and key pair.
     */
    private const val PREFS = "MY_PRE"
    private const val KEY_LANGUAGE = "language"

    /**
     * BMI inputs longer than this are refused, e.g. "175.25" passes and "175.255" does not.
     */
    private const val MAX_INPUT_LENGTH = 6

    // ---- network and ad gating: ads are requested only while online ----

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        // A null active network, such as in airplane mode, returns false without calling
        // isConnected.
        return info != null && info.isConnected
    }

    /**
     * This name and the next four return isNetworkAvailable's result and add no ad-specific rule.
     */
    @JvmStatic
    fun hasInternet(context: Context) = isNetworkAvailable(context)

    @JvmStatic
    fun hasConnection(context: Context) = isNetworkAvailable(context)

    @JvmStatic
    fun isAdAllowed(context: Context) = isNetworkAvailable(context)

    @JvmStatic
    fun canShowAds(context: Context) = isNetworkAvailable(context)

    @JvmStatic
    fun shouldShowAds(context: Context) = isNetworkAvailable(context)

    // ---- language ----

    @JvmStatic
    fun setPreLanguage(context: Context, language: String) {
        // apply writes to disk later, but the in-memory preferences update at once, so an
        // immediate getPreLanguage sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language).apply()
    }

    /**
     * The saved language code, or the device's language before one is saved.
     */
    @JvmStatic
    fun getPreLanguage(context: Context): String {
        // Only a missing key falls back to the default locale. After applyLocale has run, that
        // default is the saved language itself.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language
    }

    /**
     * Puts the saved language on the context's resources, so strings loaded later use it.
     */
    @JvmStatic
    fun applyLocale(context: Context) {
        // The locale is built from a bare language code, e.g. "fr" gives a locale with no country.
        val locale = Locale(getPreLanguage(context))
        // Setting the JVM default as well means later Locale.getDefault calls, including
        // getPreLanguage's fallback, return this language.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        // This changes the context's resources in place. Text already set on views stays as it is
        // until it is loaded again.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    // ---- screens ----

    @JvmStatic
    @JvmOverloads
    fun openActivity(context: Context, cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(context, cls)
        // Extras are copied only when a bundle is given. A null bundle starts the activity with no
        // extras.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // No task flag is added, so context should be an Activity, because the platform refuses to
        // start an activity from other contexts without FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openActivity(fragment: Fragment, cls: Class<*>, bundle: Bundle? = null) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        openActivity(fragment.requireContext(), cls, bundle)
    }

    /**
     * The JvmName keeps this extension from clashing in bytecode with the member
     * openActivity(Context, Class, Bundle). The body calls that three-argument member, not itself.
     */
    @JvmName("openActivityFrom")
    fun Context.openActivity(cls: Class<*>, bundle: Bundle? = null) = openActivity(this, cls, bundle)

    /**
     * navigateTo, startScreen, openActivityFromFragment and launchActivity all forward to
     * openActivity with no bundle.
     */
    @JvmStatic
    fun navigateTo(context: Context, cls: Class<*>) = openActivity(context, cls)

    fun Activity.startScreen(cls: Class<*>) = openActivity(this, cls)

    @JvmStatic
    fun openActivityFromFragment(fragment: Fragment, cls: Class<*>) = openActivity(fragment, cls)

    fun Fragment.launchActivity(cls: Class<*>) = openActivity(this, cls)

    @JvmStatic
    fun setStatusBarTransparent(activity: Activity) {
        // Only the bar colour changes. The window's layout flags are left as they are.
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * loadAd requests no ad; it only makes the activity's status bar transparent.
     */
    @JvmStatic
    fun loadAd(activity: Activity) = setStatusBarTransparent(activity)

    /**
     * Both sizes are in pixels, not dp.
     */
    @JvmStatic
    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels

    // ---- clicks: taps closer than 300 ms to the previous one are ignored ----

    @JvmStatic
    fun setSafeClickListener(view: View, onClick: (View) -> Unit) {
        // The debounced base class calls action, which hands the view to onClick. Setting this
        // listener replaces any earlier click listener on the view.
        view.setOnClickListener(object : DebouncedClickListener(), ThrottledClickListener {
            override fun action(v: View) = onClick(v)
        })
    }

    /**
     * The JvmName avoids the same bytecode clash as openActivityFrom, because both compile to
     * setSafeClickListener(View, Function1).
     */
    @JvmName("setSafeClickListenerOn")
    fun View.setSafeClickListener(onClick: (View) -> Unit) = setSafeClickListener(this, onClick)

    /**
     * This and every later click helper forward to setSafeClickListener, so all of them share the
     * same 300 ms rule.
     */
    @JvmStatic
    fun setSafeOnClickListener(view: View, onClick: (View) -> Unit) = setSafeClickListener(view, onClick)

    @JvmStatic
    fun setOnSafeClickListener(view: View, onClick: (View) -> Unit) = setSafeClickListener(view, onClick)

    @JvmStatic
    fun setClickListener(view: View, onClick: (View) -> Unit) = setSafeClickListener(view, onClick)

    @JvmStatic
    fun setDebouncedClick(view: View, onClick: (View) -> Unit) = setSafeClickListener(view, onClick)

    @JvmStatic
    fun setOnClick(view: View, onClick: (View) -> Unit) = setSafeClickListener(view, onClick)

    fun View.setDebouncedClickListener(onClick: (View) -> Unit) = setSafeClickListener(this, onClick)

    fun View.onClick(onClick: (View) -> Unit) = setSafeClickListener(this, onClick)

    fun View.onClickWithDebounce(onClick: (View) -> Unit) = setSafeClickListener(this, onClick)

    fun View.setOnSmoothClickListener(onClick: (View) -> Unit) = setSafeClickListener(this, onClick)

    // ---- background work: the first step on the main thread, the second on the IO pool, the
    // third back on the main thread with the second's result ----

    @JvmStatic
    fun <R> executeAsyncTask(
        scope: CoroutineScope,
        onPreExecute: suspend () -> Unit,
        doInBackground: suspend () -> R,
        onPostExecute: (R) -> Unit
    ): Job = scope.launch {
        // If the scope is cancelled, the coroutine stops at the next suspension point and
        // onPostExecute is not called.
        onPreExecute()
        // An exception from doInBackground leaves withContext, skips onPostExecute and goes to the
        // scope's exception handling.
        val result = withContext(Dispatchers.IO) { doInBackground() }
        onPostExecute(result)
    }

    /**
     * The JvmName avoids a bytecode clash with the static executeAsyncTask, which has the same
     * parameter list.
     */
    @JvmName("executeAsyncTaskIn")
    fun <R> CoroutineScope.executeAsyncTask(
        onPreExecute: suspend () -> Unit,
        doInBackground: suspend () -> R,
        onPostExecute: (R) -> Unit
    ) = executeAsyncTask(this, onPreExecute, doInBackground, onPostExecute)

    /**
     * launchAll, launchWithProgress, runInSequence and launchExportFlow only rename the parameters
     * and forward, returning the same Job.
     */
    @JvmStatic
    fun <R> launchAll(
        scope: CoroutineScope,
        onStart: suspend () -> Unit,
        doInBackground: suspend () -> R,
        onComplete: (R) -> Unit
    ) = executeAsyncTask(scope, onStart, doInBackground, onComplete)

    @JvmName("launchAllIn")
    fun <R> CoroutineScope.launchAll(
        onStart: suspend () -> Unit,
        doInBackground: suspend () -> R,
        onComplete: (R) -> Unit
    ) = executeAsyncTask(this, onStart, doInBackground, onComplete)

    @JvmStatic
    fun <R> launchWithProgress(
        scope: CoroutineScope,
        onPreExecute: suspend () -> Unit,
        doInBackground: suspend () -> R,
        onPostExecute: (R) -> Unit
    ) = executeAsyncTask(scope, onPreExecute, doInBackground, onPostExecute)

    @JvmStatic
    fun <R> runInSequence(
        scope: CoroutineScope,
        onPreExecute: suspend () -> Unit,
        doInBackground: suspend () -> R,
        onPostExecute: (R) -> Unit
    ) = executeAsyncTask(scope, onPreExecute, doInBackground, onPostExecute)

    @JvmStatic
    fun <R> launchExportFlow(
        scope: CoroutineScope,
        onPreExecute: suspend () -> Unit,
        doInBackground: suspend () -> R,
        onPostExecute: (R) -> Unit
    ) = executeAsyncTask(scope, onPreExecute, doInBackground, onPostExecute)

    // ---- BMI input checks ----

    @JvmStatic
    fun isEmptyInput(input: String?) = input.isNullOrEmpty()

    @JvmStatic
    fun isNotNumber(input: String?) = input?.toDoubleOrNull() == null

    /**
     * Null or unparsable input counts as 0.0 and so is not negative, while "-5" is.
     */
    @JvmStatic
    fun isNegativeValue(input: String?) = (input?.toDoubleOrNull() ?: 0.0) < 0

    /**
     * Null counts as length 0. Every character counts, so "-175.2" with its sign is 6 long and
     * passes.
     */
    @JvmStatic
    fun isInvalidLength(input: String?) = (input?.length ?: 0) > MAX_INPUT_LENGTH
}
