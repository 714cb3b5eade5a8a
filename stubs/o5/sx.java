// Stand-in for the Google Mobile Ads native ad (an ad service, not rebuilt here).
package o5;

import android.graphics.drawable.Drawable;

import u4.b_2;

/** A native ad with empty assets: every text, the rating and the icon c are null. */
public class sx extends b_2 {
    public Icon c;

    @Override
    public String a() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    @Override
    public void destroy() {
    }

    /** An icon: its drawable b. */
    public static class Icon {
        public Drawable b;
    }
}
