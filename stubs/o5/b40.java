// Stand-in for the Google Mobile Ads logger (an ad service, not rebuilt here).
package o5;

import android.util.Log;

/** Logs ad errors. */
public class b40 {
    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void e(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
