/*
 * LinearLayout that writes its service into a static field on each setService call, so the latest
 * call wins across all bars.
 */
package keyboard;

import android.content.Context;
import android.widget.LinearLayout;

import com.selreDex.bangIaenglishab.AbaMainKeyboardView;

/** The candidates bar view; it hands on the keyboard service it belongs to. */
public class WordsBar extends LinearLayout {

    /** The service of the latest bar, which the suggestion rows pick their words through. */
    public static AbaMainKeyboardView active;

    public WordsBar(Context context) {
        super(context);
    }

    public void setService(AbaMainKeyboardView service) {
        active = service;
    }
}
