// Stand-in for the Google Mobile Ads native-ad loader builder task (an ad service, not rebuilt here).
package n4;

import android.content.Context;

import o5.qu;

/** Makes a loader builder for an ad unit. */
public class j_2 {
    public j_2(n_2 client, Context context, String adUnitId, qu adapters) {
    }

    public g0_2 d(Context context, boolean b) {
        return new g0_2();
    }
}
