/*
 * Thin Keyboard subclass. The platform Keyboard constructor parses the XML resource whose id is
 * passed in.
 */
package keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/** A keyboard layout loaded from one of the res/xml keyboard files. */
public class AbaKeyboard extends Keyboard {

    public AbaKeyboard(Context context, int xmlId) {
        super(context, xmlId);
    }
}
