// Stand-in for Audience Network's AudienceNetworkAds (an ad service: nothing to start).
package com.facebook.ads;

import android.content.Context;

/** SDK start-up: does nothing. */
public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
