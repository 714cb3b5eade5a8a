// Stand-in for a Google Mobile Ads client factory (an ad service, not rebuilt here).
package n4;

/** The ad client factory: holds nothing. */
public class n_2 {
}
