// Stand-in for Google Mobile Ads AdError (an ad service, not rebuilt here).
package com.google.android.gms.ads;

/** An ad error; no caller reads anything of it. */
public class AdError {
}
