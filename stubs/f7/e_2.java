// Stand-in for UMP ConsentRequestParameters (a consent service, not rebuilt here).
package f7;

/** A consent-information request. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    /** The request's builder. */
    public static class a_2 {
    }
}
