// Stand-in for Google Mobile Ads AdActivity (an ad service, not rebuilt here).
package com.google.android.gms.ads;

import android.app.Activity;

/** The screen full-screen ads show in. */
public class AdActivity extends Activity {
}
