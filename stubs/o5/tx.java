// Stand-in for the Google Mobile Ads native-ad listener wrapper (an ad service, not rebuilt here).
package o5;

import u4.b_2;

/** Wraps the native-ad listener a. */
public class tx {
    public final b_2.c_2 a;

    public tx(b_2.c_2 a) {
        this.a = a;
    }
}
