// Stand-in for the Google Mobile Ads mediation adapter factory (an ad service, not rebuilt here).
package o5;

/** Holds nothing. */
public class qu {
}
