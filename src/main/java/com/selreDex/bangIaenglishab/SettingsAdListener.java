/*
 * Ad listener for the settings screen's native AdLoader; its load-failure handler does nothing, so
 * failures are dropped.
 */
package com.selreDex.bangIaenglishab;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SettingsAdListener extends AdListener {
    public SettingsAdListener() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
