// Stand-in for Google Mobile Ads InitializationStatus (an ad service, not rebuilt here).
package com.google.android.gms.ads.initialization;

/** The ad SDK's start-up state; no caller reads it. */
public interface InitializationStatus {
}
