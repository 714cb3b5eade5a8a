package com.selreDex.bangIaenglishab.fonts_sec;

import f4.c_2;
import f4.j_2;

/**
 * Ignores load failures, so banner_container keeps whatever it already shows.
 */
public final class NoOpAdListener extends c_2 {
    @Override
    public final void b(j_2 loadAdError) {
        // no-op
    }
}
