// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (an ad service, not rebuilt here).
package q4;

import f4.j_2;

/** Load result: b failed, c loaded (a q4.a_2). */
public abstract class b_2 {
    public void b(j_2 loadAdError) {
    }

    public void c(Object ad) {
    }
}
