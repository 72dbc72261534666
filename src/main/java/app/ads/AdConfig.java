/*
 * Holds ad settings as static fields shared across the process, with a shared instance created on
 * first request.
 */
package app.ads;

public class AdConfig {

    public static AdConfig instance;

    public static AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public static float fontScale = 0;

    public static Boolean debugMode = true;
}
