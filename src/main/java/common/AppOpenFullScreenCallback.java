/*
 * Full-screen callback for one app-open ad. It keeps AppOpenManager's static showing flag and the
 * manager's current ad in step with what the ad does, and asks the manager to load the next ad
 * after a dismissal.
 */
package common;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.selreDex.bangIaenglishab.AppOpenManager;

/** Tracks the app-open ad on screen; once it is dismissed the next one is loaded. */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {

    private final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissed ad is dropped and the flag cleared before loadAd is called, so the flag is
        // false while the next load runs.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show only drops the ad: the showing flag is left as it was, and no reload is
        // started here.
        manager.appOpenAd = null;
    }
}
