// Stand-in for Google Mobile Ads AppOpenAd (an ad service, not rebuilt here).
package h4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.r_2;

import f4.e_2;
import f4.j_2;

/** An app-open ad. Loads answer later on the main looper: no fill, or a blank ad. */
public class a_2 {
    private r_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, a_3 loadCallback) {
        boolean serve = e_2.serveBlankAds;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serve) {
                loadCallback.c(new a_2());
            } else {
                loadCallback.b(j_2.noFill());
            }
        });
    }

    public void c(r_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: posts shown then dismissed to the callback set by then. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            r_2 cb = callback;
            if (cb != null) {
                cb.g();
                cb.e();
            }
        });
    }

    /** Load result: b failed, c loaded (an h4.a_2). */
    public abstract static class a_3 {
        public void b(j_2 loadAdError) {
        }

        public void c(Object ad) {
        }
    }
}
