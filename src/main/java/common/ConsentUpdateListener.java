/*
 * One object receives both outcomes of a consent-info update and reaches into the start screen's
 * consentManager and loadInterstitial.
 */
package common;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.selreDex.bangIaenglishab.StartActivity;

/**
 * Told when the consent update has ended: once it has finished and ads may be requested, loads
 * the interstitial; after a failure no ad is requested.
 */
public class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {

    private final StartActivity activity;

    public ConsentUpdateListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Success alone loads nothing: the interstitial is requested only when canRequestAds is
        // true after the update.
        if (activity.consentManager.canRequestAds()) {
            activity.loadInterstitial();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
    }
}
