package fonts;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import common.TileAdapter;

import java.util.ArrayList;

/** The fonts grid: a tapped tile's font asset path is saved as a String under "fontdata". */
public class FontsAdapter extends TileAdapter {

    /** How many font files there are in assets/fonts. */
    public static final int COUNT = 16;

    /** The asset path of font tile index (0-15). */
    public static String path(int index) {
        return "fonts/font_" + (index + 1) + ".ttf";
    }

    public FontsAdapter(ArrayList<FontItem> fonts, int savedIndex, Activity activity) {
        super(fonts, savedIndex, activity, R.string.fonts_row);
        // The saved path, when there is one, names the tile to mark.
        try {
            String saved = PreferenceManager.getDefaultSharedPreferences(activity)
                    .getString("fontdata", "");
            for (int i = 0; i < COUNT; i++) {
                if (path(i).equals(saved)) {
                    selected = i;
                }
            }
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    protected void save(SharedPreferences.Editor editor, int index) {
        editor.putString("fontdata", path(index));
    }
}
