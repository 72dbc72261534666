/*
 * Hides the soft keyboard when a view is touched, using the focused view's window token.
 */
package app.ui.base

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardTouchListener(private val fragment: BaseFragment<*, *>) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        // If nothing in the activity has focus, there is no token to pass, so the keyboard is left
        // alone.
        fragment.activity.currentFocus?.let {
            val imm =
                fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // Returning false leaves the touch unconsumed, so clicks and scrolling still work.
        return false
    }
}
