/*
 * Inherits all behaviour, so the settings layout needs a banner_container view to hold the ad.
 */
package common;

import android.app.Activity;

/** The settings screen's native ad listener: shows the ad as the dashboard does. */
public class SettingsNativeAdListener extends DashboardNativeAdListener {

    public SettingsNativeAdListener(Activity activity) {
        super(activity);
    }
}
