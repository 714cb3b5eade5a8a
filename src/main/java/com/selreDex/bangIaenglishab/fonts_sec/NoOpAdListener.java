/*
 * Ad listener whose load-failure handler does nothing, so a failed native ad load changes no view.
 */
package com.selreDex.bangIaenglishab.fonts_sec;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NoOpAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // no-op
    }
}
