// Stand-in for Google Mobile Ads OnInitializationCompleteListener (an ad service, not rebuilt here).
package l4;

/** Called when the ad SDK has started. */
public interface b_2 {
    void a();
}
