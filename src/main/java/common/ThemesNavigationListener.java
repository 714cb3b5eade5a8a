/*
 * A plain ToolbarNavigationListener: a click calls onBackPressed on the themes activity.
 */
package common;

import android.app.Activity;

/** The themes screen's back arrow. */
public class ThemesNavigationListener extends ToolbarNavigationListener {

    public ThemesNavigationListener(Activity activity) {
        super(activity);
    }
}
