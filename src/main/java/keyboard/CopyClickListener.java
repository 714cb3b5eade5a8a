/*
 * Click handler that reads the whole text of the field through the service's current input
 * connection and copies it as plain text labelled "text".
 */
package keyboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import com.selreDex.bangIaenglishab.AbaMainKeyboardView;

/** Top-bar copy button: puts the text of the field being edited on the clipboard. */
public class CopyClickListener implements View.OnClickListener {

    private final AbaMainKeyboardView service;

    /** The int argument is unused; the service passes 0. */
    public CopyClickListener(AbaMainKeyboardView service, int unused) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        InputConnection ic = service.getCurrentInputConnection();
        // With flags 0 the text is read once, without ongoing updates. With no connection,
        // extracted is null.
        ExtractedText extracted =
                ic == null ? null : ic.getExtractedText(new ExtractedTextRequest(), 0);
        // No connection, no text or empty text leaves the clipboard as it was.
        if (extracted == null || extracted.text == null || extracted.text.length() == 0) {
            return;
        }
        ClipboardManager clipboard =
                (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the whole field, not just the selection.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", extracted.text));
    }
}
