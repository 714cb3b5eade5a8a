// Stand-in for Google Mobile Ads LoadAdError (an ad service, not rebuilt here).
package f4;

/** Why a load failed; code 3 is no fill. */
public class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }

    /** The answer to every load here: there is no ad server. */
    public static j_2 noFill() {
        return new j_2(3, "No fill.");
    }
}
