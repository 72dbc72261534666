package app.ads;

public class AdConfig {

    public static float fontScale = 0;

    /**
     * AdAppApplication.onCreate sets this to FALSE before any ad setup.
     */
    public static Boolean debugMode = true;
}
