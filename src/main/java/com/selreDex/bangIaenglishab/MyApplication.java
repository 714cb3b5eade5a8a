/*
 * Runs once at process start: swaps the default and monospace typefaces for the bundled Helvetica
 * asset, initializes the Audience Network and Google Mobile Ads SDKs, then builds the shared
 * AppOpenManager.
 */
package com.selreDex.bangIaenglishab;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import fonts.FontsOverride;

public class MyApplication extends Application {

    public static AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        FontsOverride.setDefaultFont(this, "DEFAULT", "font/Helvetica.ttf");
        FontsOverride.setDefaultFont(this, "MONOSPACE", "font/Helvetica.ttf");
        AudienceNetworkAds.initialize(this);
        NoOpInitCallback initListener = new NoOpInitCallback();
        MobileAds.initialize(this, initListener);
        appOpenManager = new AppOpenManager(this);

    }
}
