/*
 * Span lookup for the two-column fonts grid: positions 0, 9 and 18 each fill a whole line, and
 * every other position takes one column.
 */
package com.selreDex.bangIaenglishab.fonts_sec;

import androidx.recyclerview.widget.GridLayoutManager;

/** The fonts grid: the separator rows at 0, 9 and 18 span both columns. */
public class FontsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(int position) {
        // These positions match the separator rows the fonts adapter lays out, so each separator
        // sits on a line of its own.
        return position == 0 || position == 9 || position == 18 ? 2 : 1;
    }
}
