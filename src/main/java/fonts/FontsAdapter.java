/*
 * TileAdapter for the fonts grid. It shows R.string.fonts_row on separator rows and stores the
 * chosen font's asset path.
 */
package fonts;

import android.app.Activity;
import android.content.SharedPreferences;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import common.TileAdapter;

import java.util.ArrayList;

/** The fonts grid: a tapped tile's font asset path is saved as a String under "fontdata". */
public class FontsAdapter extends TileAdapter {

    public FontsAdapter(ArrayList<FontItem> fonts, int savedIndex, Activity activity) {
        super(fonts, savedIndex, activity, R.string.fonts_row);
    }

    /** The asset path of font tile index (0-15). */
    public static String path(int index) {
        // Tile numbers start at 0 and file numbers at 1: tile 0 is fonts/font_1.ttf and tile 15 is
        // fonts/font_16.ttf.
        return "fonts/font_" + (index + 1) + ".ttf";
    }

    @Override
    protected void save(SharedPreferences.Editor editor, int index) {
        // The path is stored rather than the tile number, so the font can be loaded from the
        // stored string alone.
        editor.putString("fontdata", path(index));
    }
}
