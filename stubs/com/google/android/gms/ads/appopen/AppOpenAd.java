// Stand-in for Google Mobile Ads AppOpenAd (an ad service, not rebuilt here).
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** An app-open ad: here a full-screen ad that loads and shows as the interstitial stand-in does. */
public class AppOpenAd extends InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
            AppOpenAdLoadCallback loadCallback) {
        // The context, ad unit and request are ignored, and no ad is fetched as the real SDK does.
        answer(loadCallback, new AppOpenAd());
    }

    /** An app-open ad's load result. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
