/*
 * Adds nothing to ToolbarNavigationListener: a click calls onBackPressed on the held activity.
 */
package common;

import android.app.Activity;

/** The settings screen's back arrow. */
public class SettingsBackClickListener extends ToolbarNavigationListener {

    public SettingsBackClickListener(Activity activity) {
        super(activity);
    }
}
