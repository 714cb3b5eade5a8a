// Stand-in for UMP ConsentInformation (a consent service, not rebuilt here).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Consent information. An update runs on one background thread; there is no consent server, so
 * consent is not required: it marks the update finished and posts the success listener to the
 * main thread. Ads may be requested once an update has finished.
 */
public class ConsentInformation {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "consent");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean updated;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        // The activity and parameters are ignored, the failure listener is never called, and no
        // consent server is asked.
        EXECUTOR.execute(() -> {
            updated = true;
            new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
        });
    }

    public boolean canRequestAds() {
        return updated;
    }

    /** Told when an update has finished. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when an update has failed. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
