// Stand-in for Google Mobile Ads NativeAd (an ad service, not rebuilt here).
package u4;

/** A native ad's assets. */
public abstract class b_2 {
    /** Advertiser. */
    public abstract String a();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Star rating. */
    public abstract Double f();

    public abstract void destroy();

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void c(b_2 ad);
    }
}
