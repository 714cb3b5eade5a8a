// Stand-in for Google Mobile Ads LoadAdError (an ad service, not rebuilt here).
package f4;

/** Why a load failed: here always no fill, as there is no ad server. */
public class j_2 extends a_2 {
}
