/*
 * Base for data-bound fragments whose host activity is a Navigator. On attach, the host injects
 * the factory, scheduler and settings, and the fragment builds its own view model and passes the
 * navigator to it. The view is then inflated with the view model bound. Every non-EditText view
 * gets a touch listener that hides the keyboard, and the fragment registers with the navigator
 * before its own listener and view setup run. When the view is destroyed, the fragment resets the
 * view model's progress count and clears both disposable sets.
 */
package app.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.scheduler.SchedulerProvider
import app.settings.SettingsContract
import com.solvatra.healthrate.health.R
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(), ViewContract {

    lateinit var dataManager: SettingsContract
    lateinit var factory: ViewModelFactory
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var activity: Activity
    lateinit var navigators: Navigator
    lateinit var viewModel: VM
    lateinit var dataBinding: DB
    val binding: DB get() = dataBinding
    /** The class's simple name, the tag the screens show and commit this fragment under. */
    val tagName: String get() = javaClass.simpleName
    private val viewCache = mutableMapOf<Int, View>()
    protected open var simpleName = "BaseFragment"
    private val disposables = CompositeDisposable()

    /*Call ApplicationClass for Constructor DI*/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        simpleName = javaClass.simpleName

        Log.d("Fragment", javaClass.simpleName)
        // Everything later in the lifecycle reads factory, navigators and viewModel, and these are
        // filled in only when the host implements Navigator.
        if (context is Navigator) {
            context.injectFragment(this)
            this.activity = context as Activity
            this.navigators = context
            // The provider is scoped to this fragment rather than the activity, so each fragment
            // gets its own view model instance.
            viewModel = ViewModelProvider(this, factory).get(getViewModelClass())
            viewModel.navigator = this.navigators
        }
    }

    override fun getContext(): Context? {
        return activity
    }


    /*Create*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A layout id of 0 or less means the fragment has no view. It returns null, and the
        // platform then skips onViewCreated.
        return if (getLayoutId() > 0) {
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            // binding variable id of the view model
            dataBinding.setVariable(2, viewModel)
            dataBinding.root
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached before bindFragment, setupListeners and initViews, so views added
        // later by those hooks get no hide-keyboard listener.
        attachHideKeyboardListener(view)
        navigators.bindFragment(this)
        setupListeners()
        initViews()
    }

    protected val progressDialog by lazy { BaseFragmentProgressDialog(activity) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pushing 0 to the progress count ends any pending progress state. clear() drops the
        // current subscriptions but keeps both composites usable when the view is created again.
        viewModel.progressBar.countSubject.onNext(0)
        viewModel.disposables.clear()
        disposables.clear()
        clearViewCache()
    }

    override fun onDetach() {
        super.onDetach()

    }

    /*Call Hide Keyboard*/
    fun attachHideKeyboardListener(view: View) {
        // Each EditText is left without the listener, so touching an input keeps the keyboard
        // open. For example, in a layout holding a Button and an EditText, only the layout and the
        // Button get the listener.
        if (view !is EditText) {
            view.setOnTouchListener(
                HideKeyboardTouchListener(
                    this@BaseFragment
                )
            )
        }
        // Recursion walks the whole view tree depth-first and covers nested groups at any depth.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                attachHideKeyboardListener(innerView)
            }
        }
    }

    class BaseFragmentProgressDialog(context: Context) : Dialog(context) {
        init {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.progress_circle)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /*Navigate*/
    open fun navigateTo(act: Class<*>, bundle: Bundle?) {
        val intent = Intent(activity, act)
        // A null bundle becomes an empty one, so putExtras always receives a value.
        val mBundle = bundle ?: Bundle()
        intent.putExtras(mBundle)
        startActivity(intent)
    }


    companion object {
        const val defaultFlag = 0
    }

    /**
     * Provide layout resource id
     */
    abstract fun getLayoutId(): Int

    /**
     * Provide view model type
     */
    abstract fun getViewModelClass(): Class<VM>

    /**
     * Setup any view listeners
     */
    abstract fun setupListeners()

    /**
     * Init view can leave empty if fragment has no view
     */
    abstract fun initViews()

    open fun clearViewCache() {
        viewCache.clear()
    }
}
