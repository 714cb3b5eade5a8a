// Stand-in for Google Mobile Ads AdRequest (an ad service, not rebuilt here).
package f4;

/** An ad request. There is no ad server: every load fails with no fill, unless serveBlankAds. */
public class e_2 {
    /** Set only by a test: loads then serve a blank ad instead of failing. */
    public static boolean serveBlankAds;

    public e_2(a_2 builder) {
    }

    /** The request's builder. */
    public static class a_2 {
    }
}
