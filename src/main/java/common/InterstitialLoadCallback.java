package common;

import com.selreDex.bangIaenglishab.StartActivity;

/** Keeps the start screen's loaded interstitial, or null when loading failed. */
public class InterstitialLoadCallback extends q4.b_2 {

    private final StartActivity activity;

    public InterstitialLoadCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(f4.j_2 loadAdError) {
        activity.interstitialAd = null;
    }

    @Override
    public void c(Object ad) {
        activity.interstitialAd = (q4.a_2) ad;
    }
}
