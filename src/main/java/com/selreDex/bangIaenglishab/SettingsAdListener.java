package com.selreDex.bangIaenglishab;

import f4.c_2;
import f4.j_2;

/**
 * Load errors are ignored; the settings screen stays usable without the ad.
 */
public final class SettingsAdListener extends c_2 {
    public SettingsAdListener() {
    }

    @Override
    public final void b(j_2 loadAdError) {
    }
}
