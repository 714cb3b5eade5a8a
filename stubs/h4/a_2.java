// Stand-in for Google Mobile Ads AppOpenAd (an ad service, not rebuilt here).
package h4;

import android.app.Activity;
import android.content.Context;

import f4.e_2;

/** An app-open ad: a full-screen ad shown with d(activity). */
public class a_2 extends q4.a_2 {

    public static void b(Context context, String adUnitId, e_2 request, a_3 loadCallback) {
        answer(loadCallback, new a_2());
    }

    public void d(Activity activity) {
        e(activity);
    }

    /** Load result: b failed, c loaded (an h4.a_2). */
    public abstract static class a_3 extends q4.b_2 {
    }
}
