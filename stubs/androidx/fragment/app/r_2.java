// Stand-in for Google Mobile Ads FullScreenContentCallback (an ad service, not rebuilt here).
package androidx.fragment.app;

import f4.a_2;

/** Events of a full-screen ad: e dismissed, f failed to show, g shown. */
public abstract class r_2 {
    public void e() {
    }

    public void f(a_2 adError) {
    }

    public void g() {
    }
}
