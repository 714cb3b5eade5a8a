/*
 * Click listener that builds a store link from the activity's package name and opens it with
 * ACTION_VIEW. The share button reuses storeLink.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the app's store page. */
public class RateAppClickListener implements View.OnClickListener {

    private final Activity activity;

    public RateAppClickListener(Activity activity) {
        this.activity = activity;
    }

    /** The store page of the app with this package name. */
    public static String storeLink(String packageName) {
        return "http://play.google.com/store/apps/details?id=" + packageName;
    }

    @Override
    public void onClick(View view) {
        // Any app that handles the link receives it. If none does, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(storeLink(activity.getPackageName()))));
    }
}
