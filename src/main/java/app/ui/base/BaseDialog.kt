/*
 * Base for plain dialogs that use data binding and the BaseDialog style. onCreate runs the
 * subclass hooks in a set order: preInit, then inflation, then initViews, then setupListeners.
 * This means the binding is ready before views or listeners touch it.
 */
package app.ui.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solvatra.healthrate.health.R

abstract class BaseDialog<DB : ViewDataBinding>(
    activity: Activity,
    protected val cancelable: Boolean
) : Dialog(activity, R.style.BaseDialog) {

    lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        // preInit runs even before super.onCreate, so it must not use binding, which is still
        // uninitialized at that point.
        preInit()
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView adds content, so this line
        // must stay above the inflate and set steps.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutId(),
            null,
            false
        )
        setContentView(binding.root)
        setCancelable(cancelable)
        initViews()
        setupListeners()


    }

    abstract fun preInit()
    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun setupListeners()

}
