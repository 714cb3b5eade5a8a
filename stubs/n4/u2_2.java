// Stand-in for Google Mobile Ads MobileAds (an ad service, not rebuilt here).
package n4;

import android.content.Context;

import l4.b_2;

/** The ad SDK: starting it only calls the listener. */
public class u2_2 {
    private static final u2_2 INSTANCE = new u2_2();

    public static u2_2 c() {
        return INSTANCE;
    }

    public void d(Context context, b_2 listener) {
        if (listener != null) {
            listener.a();
        }
    }
}
