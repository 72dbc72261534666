/*
 * Runs after a save on the blood entry screen. It closes any open input dialog, opens MainActivity
 * with the flag "key_show_viewpager_main" set to 1, and finishes the entry screen.
 */
package app.ui.addmanually

import android.os.Bundle
import com.solvatra.healthrate.health.ui.add_manually.AddManuallyBloodActivity
import com.solvatra.healthrate.health.ui.main.MainActivity

class OpenMainAfterSaveAction(
    private val activity: AddManuallyBloodActivity
) : () -> Unit {
    override fun invoke() {
        activity.inputDialog?.dismiss()
        val mBundle = Bundle()
        mBundle.putInt("key_show_viewpager_main", 1)
        activity.navigateTo(MainActivity::class.java, mBundle)
        activity.finish()
    }

}
