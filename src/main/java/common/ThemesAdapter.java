/*
 * TileAdapter for the themes grid. It shows R.string.themes_row on its rows and stores the chosen
 * tile number as an int.
 */
package common;

import android.app.Activity;
import android.content.SharedPreferences;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import java.util.ArrayList;

/** The themes grid: a tapped tile's theme index (0-17) is saved under "backgrounds". */
public class ThemesAdapter extends TileAdapter {

    public ThemesAdapter(ArrayList<ThemeItem> themes, int savedIndex, Activity activity) {
        super(themes, savedIndex, activity, R.string.themes_row);
    }

    @Override
    protected void save(SharedPreferences.Editor editor, int index) {
        // Only puts the value. TileAdapter applies the editor after this method returns.
        editor.putInt("backgrounds", index);
    }
}
