// Stand-in for AndroidX LinearLayoutManager (the RecyclerView AAR is not usable here).
package androidx.recyclerview.widget;

import android.content.Context;

/** Items in one row (HORIZONTAL) or one column (VERTICAL). */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, unlike AndroidX.
        this.orientation = orientation;
    }
}
