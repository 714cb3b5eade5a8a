// Stand-in for Google Mobile Ads AdError (an ad service, not rebuilt here).
package f4;

/** An ad error; no caller reads anything of it. */
public class a_2 {
}
