// Stand-in for AndroidX RecyclerView (the RecyclerView AAR is not usable here).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Shows every item of its adapter, in a scroll view, as its layout manager says: a row, a list,
 * or a grid. The item views are real descendants; every change rebuilds them all.
 */
public class RecyclerView extends FrameLayout {
    private Adapter<?> adapter;
    private LayoutManager layout;
    private LinearLayout list;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.views.add(this);
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        boolean across = layout instanceof LinearLayoutManager
                && ((LinearLayoutManager) layout).orientation == LinearLayoutManager.HORIZONTAL;
        // Items sit inside a scroll view and a LinearLayout (and rows for a grid), not as direct
        // children as in AndroidX RecyclerView.
        if (list == null || (list.getOrientation() == LinearLayout.HORIZONTAL) != across) {
            removeAllViews();
            FrameLayout scroll = across ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            list = new LinearLayout(getContext());
            list.setOrientation(across ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            scroll.addView(list);
            addView(scroll);
        }
        list.removeAllViews();
        if (adapter == null || layout == null) {
            return;
        }
        Adapter<ViewHolder> a = (Adapter<ViewHolder>) adapter;
        GridLayoutManager grid = layout instanceof GridLayoutManager ? (GridLayoutManager) layout : null;
        LinearLayout row = null;
        // Every item gets a new holder and is bound, visible or not; AndroidX binds only what fits
        // on screen and recycles holders.
        for (int pos = 0; pos < a.getItemCount(); pos++) {
            ViewHolder holder = a.onCreateViewHolder(this, a.getItemViewType(pos));
            holder.position = pos;
            a.onBindViewHolder(holder, pos);
            View item = holder.itemView;
            if (grid == null) {
                list.addView(item);
                continue;
            }
            int span = grid.spanCount;
            // A span size below spanCount takes one cell here, whatever its value; AndroidX gives
            // it that many columns.
            boolean full = grid.spanSizeLookup != null && grid.spanSizeLookup.getSpanSize(pos) >= span;
            if (full || row == null) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                list.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            ViewGroup.LayoutParams p = item.getLayoutParams();
            LinearLayout.LayoutParams cell = p instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) p)
                    : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = full ? span : 1;
            row.addView(item, cell);
            if (full || row.getChildCount() == span) {
                row = null;
            }
        }
    }

    /** Makes the item views; a change calls notifyDataSetChanged. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Shows every item again in each RecyclerView this adapter is set on. */
        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebuild();
            }
        }
    }

    /** One item's view and the position it was last bound at. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** How the items are arranged. */
    public abstract static class LayoutManager {
    }
}
