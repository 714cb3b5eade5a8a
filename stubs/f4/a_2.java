// Stand-in for Google Mobile Ads AdError (an ad service, not rebuilt here).
package f4;

/** An ad error: a code and a message. */
public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
