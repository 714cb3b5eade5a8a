// Stand-in for the Google Mobile Ads built ad loader (an ad service, not rebuilt here).
package n4;

/** Wraps the loader a. */
public class d3_2 {
    public final e3_2 a;

    public d3_2(e3_2 a) {
        this.a = a;
    }
}
