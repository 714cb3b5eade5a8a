// Stand-in for AndroidX GridLayoutManager (the RecyclerView AAR is not usable here).
package androidx.recyclerview.widget;

import android.content.Context;

/** A 2-column grid; M says which positions take a full row (span 2). */
public class GridLayoutManager extends LinearLayoutManager {
    public SpanSizeLookup M;

    public GridLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    /** Columns an item takes: 1, or 2 for a full row. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
