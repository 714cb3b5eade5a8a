// Stand-in for Google Mobile Ads LoadAdError (an ad service, not rebuilt here).
package com.google.android.gms.ads;

/** Why a load failed: here always no fill, as there is no ad server. */
public class LoadAdError extends AdError {
}
