// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (an ad service, not rebuilt here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** An interstitial's load result. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
