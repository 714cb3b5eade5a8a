// Stand-in for Google Mobile Ads MobileAds (an ad service, not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The ad SDK: starting it only calls the listener. */
public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Answers at once; the real SDK answers after starting.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
