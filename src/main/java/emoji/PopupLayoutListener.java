/*
 * Global layout listener that copies the anchor view's height onto the emoji popup whenever layout
 * runs.
 */
package emoji;

import android.view.ViewTreeObserver;

/** Keeps the emoji popup as tall as the keyboard it covers. */
public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final EmojiPopup popup;

    public PopupLayoutListener(EmojiPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        int height = popup.anchorView.getHeight();
        // A zero height before the first layout is skipped, and an unchanged height triggers no
        // resize.
        if (height > 0 && height != popup.getHeight()) {
            popup.setSize(popup.getWidth(), height);
            if (popup.isShowing()) {
                // Only a showing window needs update. Otherwise the stored size applies when the
                // window is next shown.
                popup.update(popup.getWidth(), height);
            }
        }
    }
}
