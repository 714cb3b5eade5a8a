// Stand-in for Google Mobile Ads AdRequest (an ad service, not rebuilt here).
package com.google.android.gms.ads;

/** An ad request. There is no ad server: every load fails with no fill, unless serveBlankAds. */
public class AdRequest {
    /** Set only by a test: loads then serve a blank ad instead of failing. */
    public static boolean serveBlankAds;

    private AdRequest() {
    }

    /** The request's builder. */
    public static class Builder {
        public AdRequest build() {
            // Carries nothing; real requests hold keywords and extras.
            return new AdRequest();
        }
    }
}
