/*
 * Base adapter for the themes and fonts grids. getItemViewType reports each item's type,
 * onCreateViewHolder inflates a tile or row layout from that type, and onBindViewHolder fills the
 * view and wires the tap. The public selected field is state read at every bind. A tap changes it,
 * persists it to the default SharedPreferences through the subclass's save, and then rebinds every
 * item so the old mark disappears.
 */
package common;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import java.util.List;

/**
 * A grid of tiles (type 1) and full-width text rows. Tiles are numbered from 0 leaving the rows
 * out; tapping one saves its number through save() and marks it (selected, accent background).
 */
public abstract class TileAdapter extends RecyclerView.Adapter<TileAdapter.Holder> {

    /** Holds a tile's ImageView or a row's TextView. */
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    /**
     * The caller's list is kept as given, so later changes to it show only after a notify call.
     */
    private final List<? extends TileItem> items;
    /**
     * String resource shown on every non-tile row.
     */
    private final int rowText;
    protected final Activity activity;
    /** The marked tile's number. */
    public int selected;

    protected TileAdapter(List<? extends TileItem> items, int selected, Activity activity,
            int rowText) {
        this.items = items;
        this.selected = selected;
        this.activity = activity;
        this.rowText = rowText;
    }

    /** Stores tile number index as the user's choice. */
    protected abstract void save(SharedPreferences.Editor editor, int index);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1, such as 0 or 2, gets the row layout.
        int layout = viewType == 1 ? R.layout.item_tile : R.layout.item_row;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TileItem item = items.get(position);
        // Rows have no tile number and no click listener, and they all show the same text.
        if (item.type != 1) {
            ((TextView) holder.itemView).setText(rowText);
            return;
        }
        // Counts the tiles before this position to get this tile's number. For example, with rows
        // at 0 and 9, position 10 is tile 8.
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (items.get(i).type == 1) {
                index++;
            }
        }
        final int tile = index;
        ImageView view = (ImageView) holder.itemView;
        view.setImageResource(item.icon);
        // Both the selected state and the background are set on every bind, because recycled
        // holders may still carry another tile's mark.
        view.setSelected(tile == selected);
        view.setBackgroundColor(tile == selected
                ? activity.getColor(R.color.colorAccent) : Color.TRANSPARENT);
        view.setOnClickListener(v -> {
            selected = tile;
            SharedPreferences.Editor editor =
                    PreferenceManager.getDefaultSharedPreferences(activity).edit();
            // save only puts the value into the editor. apply then writes it without blocking the
            // click.
            save(editor, tile);
            editor.apply();
            // Rebinds all items so the previously marked tile is cleared and the new one is
            // marked.
            notifyDataSetChanged();
        });
    }
}
