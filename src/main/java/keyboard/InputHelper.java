/*
 * The constructor ignores both of its arguments, and the class holds no state.
 */
package keyboard;

import android.content.Context;
import android.inputmethodservice.KeyboardView;

/** The keyboard service constructs it with its context and key listener, and uses it no further. */
public class InputHelper {

    public InputHelper(Context context, KeyboardView.OnKeyboardActionListener listener) {
    }
}
