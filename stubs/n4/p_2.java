// Stand-in for the Google Mobile Ads client registry (an ad service, not rebuilt here).
package n4;

/** Holds the one client factory b. */
public class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
