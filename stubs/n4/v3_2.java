// Stand-in for the Google Mobile Ads AdListener wrapper (an ad service, not rebuilt here).
package n4;

import f4.c_2;

/** Wraps the AdListener a. */
public class v3_2 {
    public final c_2 a;

    public v3_2(c_2 a) {
        this.a = a;
    }
}
