package keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;

/** Holds the keyboard service's context and key listener; the service only constructs it. */
public class InputHelper {

    public final Context context;
    public final KeyboardView.OnKeyboardActionListener listener;

    public InputHelper(Context context, KeyboardView.OnKeyboardActionListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
