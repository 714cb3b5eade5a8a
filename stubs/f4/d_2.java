// Stand-in for Google Mobile Ads AdLoader (an ad service, not rebuilt here).
package f4;

import android.content.Context;

import n4.d3_2;

/** Loads native ads with the listeners of its loader. */
public class d_2 {
    private final d3_2 loader;

    public d_2(Context context, d3_2 loader) {
        this.loader = loader;
    }

    /** Starts a load; an empty loader does nothing. */
    public void a(e_2 request) {
        loader.a.load();
    }
}
