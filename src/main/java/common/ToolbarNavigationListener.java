/*
 * Click listener for toolbar back arrows, also used through the screen-specific subclasses.
 */
package common;

import android.app.Activity;
import android.view.View;

/** A toolbar's back arrow: goes back from the screen. */
public class ToolbarNavigationListener implements View.OnClickListener {

    private final Activity activity;

    public ToolbarNavigationListener(Activity activity) {
        this.activity = activity;
    }

    /** The int is the caller's tag; it changes nothing. */
    public ToolbarNavigationListener(Activity activity, int tag) {
        // Delegates to the one-argument constructor, so both constructors build the same listener.
        this(activity);
    }

    @Override
    public void onClick(View view) {
        // Goes through onBackPressed rather than finish, so any back handling the activity defines
        // still applies.
        activity.onBackPressed();
    }
}
