// Stand-in for the AppsFlyer SDK, interface com.appsflyer.AppsFlyerConversionListener: the app
// passes none, and the stand-in reports no conversion data.
package com.appsflyer;

/**
 * Declares none of the SDK's conversion callbacks.
 */
public interface AppsFlyerConversionListener {
}
