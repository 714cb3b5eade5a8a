/*
 * Receives the Google Mobile Ads initialization result and ignores it; MyApplication passes it so
 * that initialization has a listener.
 */
package com.selreDex.bangIaenglishab;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitCallback implements OnInitializationCompleteListener {

  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    // no-op
  }
}
