// Stand-in for AndroidX ActivityCompat (AndroidX core is not usable here).
package androidx.core.app;

import android.app.Activity;

/** Permission requests. */
public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No pre-API-23 fallback, unlike AndroidX.
        activity.requestPermissions(permissions, requestCode);
    }
}
