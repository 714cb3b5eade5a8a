// Stand-in for AndroidX GridLayoutManager (the RecyclerView AAR is not usable here).
package androidx.recyclerview.widget;

import android.content.Context;

/** A grid of spanCount columns; its SpanSizeLookup says which positions take a full row. */
public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;
    SpanSizeLookup spanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /** Columns an item takes: 1, or spanCount for a full row. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
