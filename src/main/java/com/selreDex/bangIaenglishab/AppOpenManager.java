/*
 * Shows an app-open ad when the whole app returns to the foreground, and keeps one ad preloaded.
 * The constructor registers for both per-activity and process lifecycle events. The activity
 * callbacks keep currentActivity pointing at the latest created, started or resumed activity. On
 * process ON_START, the manager either shows the held ad on that activity or, when no ad is held
 * or one is already showing, starts loading another. loadAd keeps the result in appOpenAd until
 * something else clears it.
 */
package com.selreDex.bangIaenglishab;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import common.AppOpenFullScreenCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it is shared across instances; onStart shows nothing while it is true.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public final MyApplication application;

    /**
     * Until the next activity event after construction, currentActivity stays null.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad
     */
    public final void loadAd() {
        // Do not load ad if there is an unused ad.
        if (appOpenAd != null) {
            // Only a completed load sets appOpenAd, so this check does not cover a request still
            // in flight.
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id is read through currentActivity, so loadAd needs a live current activity;
        // after onActivityDestroyed that field is null.
        AppOpenAd.load(application,
                currentActivity.getString(R.string.advn_open_ad), request,
                loadCallback);
    }


    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Show the ad (if available) when the app moves to foreground.
        if (currentActivity instanceof StartActivity || currentActivity instanceof DashBrdActivity || currentActivity instanceof AdActivity) {
            // Coming to the foreground on StartActivity, DashBrdActivity or the ads SDK's own
            // AdActivity neither shows nor loads an ad.
            return;
        }
        if (!isShowingAd && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(this);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            //  Show the ad.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // This branch covers both the no-ad and the already-showing case; loadAd itself
            // returns at once if an ad is already held.
            loadAd();
        }
    }

    /**
     * ActivityLifecycleCallback methods
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, not only the current one, until the next
        // create, start or resume sets it again.
        currentActivity = null;
    }
}
