package app.dialogs

import android.content.Context
import app.ui.base.BaseActivity

/**
 * The spinner AdManager shows while a full-screen ad is on its way: the screens' progress dialog.
 */
class LoadingDialog(context: Context) : BaseActivity.BaseActivityProgressDialog(context)
