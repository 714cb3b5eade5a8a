// Stand-in for UMP UserMessagingPlatform (a consent service, not rebuilt here).
package com.google.android.ump;

import android.content.Context;

/** Gives the consent information, one per Application. */
public class UserMessagingPlatform {
    private static Context app;
    private static ConsentInformation info;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context current = context.getApplicationContext();
        if (info == null || app != current) {
            app = current;
            info = new ConsentInformation();
        }
        return info;
    }
}
