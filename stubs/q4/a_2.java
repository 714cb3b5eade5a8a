// Stand-in for Google Mobile Ads InterstitialAd (an ad service, not rebuilt here).
package q4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.r_2;

import f4.e_2;
import f4.j_2;

/** A full-screen ad. Loads answer later on the main looper: no fill, or a blank ad. */
public class a_2 {
    private r_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        answer(loadCallback, new a_2());
    }

    /** Posts the load's answer: the blank ad while ads are served, else no fill. */
    protected static void answer(b_2 loadCallback, a_2 ad) {
        boolean serve = e_2.serveBlankAds;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serve) {
                loadCallback.c(ad);
            } else {
                loadCallback.b(new j_2());
            }
        });
    }

    public void c(r_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: posts shown then dismissed to the callback set by then. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            r_2 cb = callback;
            if (cb != null) {
                cb.g();
                cb.e();
            }
        });
    }
}
