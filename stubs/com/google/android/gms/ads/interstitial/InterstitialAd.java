// Stand-in for Google Mobile Ads InterstitialAd (an ad service, not rebuilt here).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad. Loads answer later on the main looper: no fill, or a blank ad. */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        // All arguments are ignored and no network request is made.
        answer(loadCallback, new InterstitialAd());
    }

    /** Posts the load's answer: the blank ad while ads are served, else no fill. */
    protected static <T> void answer(AdLoadCallback<T> loadCallback, T ad) {
        boolean serve = AdRequest.serveBlankAds;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serve) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: posts shown then dismissed to the callback set by then. */
    public void show(Activity activity) {
        // The activity is ignored and nothing is displayed; dismissed follows shown at once, not
        // when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = callback;
            if (cb != null) {
                cb.onAdShowedFullScreenContent();
                cb.onAdDismissedFullScreenContent();
            }
        });
    }
}
