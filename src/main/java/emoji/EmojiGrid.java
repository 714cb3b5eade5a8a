/*
 * Builds the whole view tree in the constructor: a vertical LinearLayout of horizontal rows, eight
 * cells each, inside the scroll view. Each cell captures its Emoji and reports it to the listener
 * passed at construction, so that listener cannot be swapped later.
 */
package emoji;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import emojidata.Emoji;

import java.util.List;

/** A scrolling grid of emoji; each cell is a clickable TextView. */
public class EmojiGrid extends ScrollView {

    /** Told which emoji was tapped. */
    public interface OnEmojiClickListener {
        void onEmojiClick(Emoji emoji);
    }

    private static final int COLUMNS = 8;

    public EmojiGrid(Context context, List<Emoji> emojis, OnEmojiClickListener listener) {
        super(context);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Stays null until the first emoji, so an empty list adds no rows.
        LinearLayout row = null;
        for (int i = 0; i < emojis.size(); i++) {
            // Positions 0, 8, 16 and so on start a new row. For example, 20 emoji make rows of 8,
            // 8 and 4.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                rows.addView(row);
            }
            final Emoji emoji = emojis.get(i);
            TextView cell = new TextView(context);
            cell.setText(emoji.text);
            // The text size is in sp, while the padding values are in pixels.
            cell.setTextSize(26);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 12, 0, 12);
            cell.setOnClickListener(v -> listener.onEmojiClick(emoji));
            // Zero width with weight 1 splits each row equally among its cells.
            row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // A short last row keeps the cells' width: its weights sum to a full row.
        if (row != null && emojis.size() % COLUMNS != 0) {
            // For example, 4 cells under a weight sum of 8 each take one eighth, the same as in a
            // full row.
            row.setWeightSum(COLUMNS);
        }
        addView(rows);
    }
}
