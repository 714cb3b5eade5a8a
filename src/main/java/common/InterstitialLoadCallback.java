/*
 * Load callback that writes its outcome into StartActivity's public interstitialAd field.
 */
package common;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selreDex.bangIaenglishab.StartActivity;

/** Keeps the start screen's loaded interstitial, or null when loading failed. */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    private final StartActivity activity;

    public InterstitialLoadCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure clears the field, so an ad from an earlier load is not kept after a later load
        // fails.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Each success replaces whatever ad the field held before.
        activity.interstitialAd = ad;
    }
}
