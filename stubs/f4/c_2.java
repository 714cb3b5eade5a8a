// Stand-in for Google Mobile Ads AdListener (an ad service, not rebuilt here).
package f4;

/** Ad events; b is a failed load. */
public class c_2 {
    public void b(j_2 loadAdError) {
    }
}
