package keyboard;

import android.content.Context;
import android.widget.LinearLayout;

import com.selreDex.bangIaenglishab.AbaMainKeyboardView;

/** The candidates bar view; it hands on the keyboard service it belongs to. */
public class WordsBar extends LinearLayout {

    /** The service of the latest bar, for views whose context does not lead to the service. */
    public static AbaMainKeyboardView active;

    public WordsBar(Context context) {
        super(context);
    }

    public void setService(AbaMainKeyboardView service) {
        active = service;
    }
}
