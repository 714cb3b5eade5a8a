package common;

import com.selreDex.bangIaenglishab.StartActivity;

/** Runs when the consent update has finished: loads the interstitial once ads may be requested. */
public class ConsentUpdateListener implements Runnable {

    private final StartActivity activity;

    public ConsentUpdateListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.consentManager.a()) {
            activity.loadInterstitial();
        }
    }
}
