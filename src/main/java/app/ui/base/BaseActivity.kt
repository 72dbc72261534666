package app.ui.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ads.AdsUtils
import app.scheduler.SchedulerProvider
import app.settings.SettingsContract
import com.solvatra.healthrate.health.App
import com.solvatra.healthrate.health.R
import io.reactivex.disposables.CompositeDisposable
import kotlin.reflect.KClass

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(), Navigator {

    private val tag = "BaseActivity"
    lateinit var factory: ViewModelFactory
    lateinit var mDataBinding: DB
    lateinit var dataManager: SettingsContract
    private val disposables by lazy { CompositeDisposable() }
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var mViewModel: VM

    /*Call ApplicationClass for Constructor DI*/
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? App)?.let { app ->
            factory = app.viewModelFactory
            dataManager = app.dataManager
            schedulerProvider = app.scheduler
        }
        AdsUtils.setStatusBarTransparent(this)
        Log.d("Screen", javaClass.simpleName)
        // preInit runs before super.onCreate, so it cannot rely on the content view or restored
        // fragments.
        preInit()
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // The view model must exist before it is bound and before setupListeners and initData run.
        mViewModel = ViewModelProvider(viewModelStore, factory).get(getViewModelClass())
        // binding variable id of the view model
        mDataBinding.setVariable(2, mViewModel)
        setupListeners()
        initData()
    }

    /*Navigate*/
    open fun navigateTo(activity: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, activity)
        val mBundle = bundle ?: Bundle()
        intent.putExtras(mBundle)
        startActivity(intent)
    }

    /**
     * Called from BaseFragment.onAttach before the fragment builds its view model with factory.
     */
    override fun injectFragment(fragment: BaseFragment<*, *>) {
        fragment.factory = factory
        fragment.schedulerProvider = schedulerProvider
        fragment.dataManager = dataManager
    }

    override fun bindFragment(fragment: BaseFragment<*, *>) {}

    override fun openScreen(to: KClass<out Any>, data: Bundle?, addBackStack: Boolean) {}

    /**
     * The binding under the name that the screens' helpers read.
     */
    fun getBinding(): DB = mDataBinding

    /** The class's simple name, the tag the screens show their sheets under. */
    val tagName: String get() = javaClass.simpleName

    open class BaseActivityProgressDialog(context: Context) : Dialog(context) {
        init {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.progress_circle)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Lazy so the dialog is built only on first use, after onCreate has run.
     */
    private val progressDialog by lazy { BaseActivityProgressDialog(this) }

    /**
     * Provide layout resource id
     */
    abstract fun getLayoutId(): Int

    /**
     * Provide view model type
     */
    abstract fun getViewModelClass(): Class<VM>

    /**
     * Pre-init is called before view is rendered
     */
    abstract fun preInit()

    /**
     * If any component need to do listener things
     */
    abstract fun setupListeners()


    /**
     * Call when view model is already created
     */
    abstract fun initData()
}
