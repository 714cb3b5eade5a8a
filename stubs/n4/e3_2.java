// Stand-in for the Google Mobile Ads empty ad loader (an ad service, not rebuilt here).
package n4;

/** A loader with no listeners: loading does nothing. */
public class e3_2 {
    /** Starts a load. */
    public void load() {
    }
}
