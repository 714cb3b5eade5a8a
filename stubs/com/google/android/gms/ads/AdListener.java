// Stand-in for Google Mobile Ads AdListener (an ad service, not rebuilt here).
package com.google.android.gms.ads;

/** A native ad loader's events. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
