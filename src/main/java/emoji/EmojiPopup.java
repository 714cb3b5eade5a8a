/*
 * PopupWindow whose content, built once in the constructor, is a Close button above an EmojiGrid
 * of Emoji.COMMON. Grid taps and the window's dismissal are forwarded to public listener fields
 * that callers fill in. The anchor view is kept so PopupLayoutListener can size the window from
 * it. Nothing here shows the window.
 */
package emoji;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import emojidata.Emoji;

/** The emoji panel shown over the keyboard: a grid of emoji and a Close button. */
public class EmojiPopup extends PopupWindow {

    /** Told when the popup closes. */
    public interface OnDismissListener {
        void onDismiss();
    }

    /** Told of an action in the popup. */
    public interface OnActionListener {
        void onAction(String action);
    }

    public View anchorView;
    /** Read at each tap, so it may be set after the popup is shown. */
    public EmojiGrid.OnEmojiClickListener onEmojiClickListener;
    /**
     * Called after the window closes, whether through Close or any other dismiss. It may be null.
     */
    public OnDismissListener onDismissListener;
    public OnActionListener onActionListener;

    public EmojiPopup(View anchor, Context context) {
        super(context);
        anchorView = anchor;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dismiss());
        content.addView(close, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // A tap while onEmojiClickListener is null is dropped.
        EmojiGrid grid = new EmojiGrid(context, Emoji.COMMON, emoji -> {
            if (onEmojiClickListener != null) {
                onEmojiClickListener.onEmojiClick(emoji);
            }
        });
        // Zero height with weight 1 gives the grid all the height left under the button, so the
        // grid scrolls inside the window.
        content.addView(grid, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(content);
        // Paints the window behind the content white.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The platform type is named in full because the nested OnDismissListener shadows it. The
        // wrapper reads the field at dismiss time, so the field may be set after construction.
        super.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * The new size applies to the next show. A window that is already showing also needs update(),
     * which PopupLayoutListener calls.
     */
    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }
}
