/*
 * Used as a span lookup for a two-column GridLayoutManager: position 4 takes both columns and
 * every other position takes one.
 */
package com.selreDex.bangIaenglishab;

import androidx.recyclerview.widget.GridLayoutManager;

/** The themes grid: the row at position 4 spans both columns. */
public class ThemesSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(int position) {
        return position == 4 ? 2 : 1;
    }
}
