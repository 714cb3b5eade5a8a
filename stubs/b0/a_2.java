// Stand-in for AndroidX ActivityCompat (AndroidX core is not usable here).
package b0;

import android.app.Activity;

/** Permission requests. */
public class a_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
