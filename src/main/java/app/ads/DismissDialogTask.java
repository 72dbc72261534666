/*
 * Delayed task that dismisses the manager's loading dialog only if it is still showing and the
 * activity is not destroyed; context must be an Activity because it is cast without a check.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

public class DismissDialogTask implements Runnable {
    public final AdManager manager;
    public final Context context;
    
    public DismissDialogTask(AdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
    
    @Override
    public void run() {
        if (manager.loadingDialog != null &&
                manager.loadingDialog.isShowing() &&
                !((Activity) context).isDestroyed()) {
            manager.loadingDialog.dismiss();
        }
    }
}
