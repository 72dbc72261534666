/*
 * Thin wrappers that forward to AdsUtils and MainActivity, giving callers extension syntax without
 * changing behaviour.
 */
package common.ext

import android.content.Context
import android.view.View
import app.ads.AdsUtils
import com.solvatra.healthrate.health.ui.main.MainActivity

/**
 * The main screen's short names for jobs that live elsewhere: each one hands over to its owner.
 */
fun View.setOnClick(onClick: (View) -> Unit) = AdsUtils.setOnClick(this, onClick)

fun Context.openActivity(cls: Class<*>) = AdsUtils.openActivity(this, cls)

/**
 * A plain function rather than an extension; the context goes straight to AdsUtils.hasConnection.
 */
fun hasConnection(context: Context) = AdsUtils.hasConnection(context)

/**
 * Shows the destination in the main screen's navigation host in place of the current one.
 */
fun MainActivity.navigate(destId: Int) = navigateTo(destId, null, false)
