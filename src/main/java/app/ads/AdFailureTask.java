/*
 * Runnable that ends an ad flow by calling onAdFinished on the given callback, and does nothing
 * when the callback is null.
 */
package app.ads;

import app.callbacks.AdCallback;

public class AdFailureTask implements Runnable {
    public final AdCallback callback;
    
    public AdFailureTask(AdManager adManager, AdCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void run() {
        if (callback != null) {
            callback.onAdFinished();
        }
    }
}
