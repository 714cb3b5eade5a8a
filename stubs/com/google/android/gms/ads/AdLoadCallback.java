// Stand-in for Google Mobile Ads AdLoadCallback (an ad service, not rebuilt here).
package com.google.android.gms.ads;

/** A full-screen ad's load result. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
