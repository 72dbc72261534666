// Stand-in for Google Mobile Ads (play-services-ads), interface
// com.google.android.gms.ads.initialization.InitializationStatus: the stand-in has no mediation
// adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
