/*
 * Bumps a visit counter kept in private shared preferences; all three entry points do the same
 * thing.
 */
package app.settings.store

import android.content.Context

/**
 * Counts the app's visits in the "data" preferences: each call adds one to "counts", the value
 * MainActivity.onBackPressed reads (missing means 1) to decide whether to offer the rating dialog.
 */
object ActivityCleaner {

    @JvmStatic
    fun clean(context: Context) {
        val preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
        // From the default 1, the first call stores 2; apply writes the change in the background.
        preferences.edit().putInt("counts", preferences.getInt("counts", 1) + 1).apply()
    }

    @JvmStatic
    fun release(context: Context) = clean(context)

    @JvmStatic
    fun clear(context: Context) = clean(context)
}
