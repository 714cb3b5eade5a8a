/*
 * Checks the keyboard-theme and font grids by flattening each into its leaf views with items() and
 * tapping them. Each choice is read back from default SharedPreferences: "backgrounds" for themes,
 * "fontdata" for fonts. A last test checks that FontsOverride swaps Typeface.DEFAULT only for an
 * asset that loads.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

import fonts.FontsOverride;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The themes and fonts grids, and FontsOverride. */
@RunWith(RobolectricTestRunner.class)
public class ThemesAndFontsTest {
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The grid's item views in order (the stand-in RecyclerView nests them in rows). */
    static List<View> items(View view, List<View> out) {
        // Depth-first, so leaves come row by row, left to right; a ViewGroup is never added
        // itself, only what it holds.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                items(((ViewGroup) view).getChildAt(i), out);
            }
        } else {
            out.add(view);
        }
        return out;
    }

    static List<View> themes() {
        KeyThemesActivity a = Robolectric.buildActivity(KeyThemesActivity.class).setup().get();
        return items(a.findViewById(R.id.themeseBg), new ArrayList<>());
    }

    @Test
    public void themeTileTapSavesItsIndexAndMarksIt() {
        List<View> items = themes();
        assertEquals(19, items.size());
        items.get(6).performClick();
        // Leaf 6 saves 5, one less than its place, as the row at leaf 4 takes no index.
        assertEquals(5, prefs().getInt("backgrounds", -1));
        // A fresh activity is built, so the mark must come from the saved preference.
        assertTrue(themes().get(6).isSelected());
    }

    @Test
    public void themesRowAtFourIsFullWidthAndPicksNothing() {
        View row = themes().get(4);
        assertFalse(row instanceof ImageView);
        // Alone in its row, so the grid gives it the full width.
        assertEquals(1, ((ViewGroup) row.getParent()).getChildCount());
        row.performClick();
        assertFalse(prefs().contains("backgrounds"));
    }

    @Test
    public void fontTileTapSavesItsAssetPath() throws Exception {
        TextFontsAbaActivity a = Robolectric.buildActivity(TextFontsAbaActivity.class).setup().get();
        List<View> items = items(a.findViewById(R.id.recyclerview), new ArrayList<>());
        assertEquals(19, items.size());
        // Leaves 0, 9 and 18 are rows without an image, so the taps below use tiles such as 10 and
        // 11.
        for (int row : new int[] {0, 9, 18}) {
            assertFalse(items.get(row) instanceof ImageView);
        }
        items.get(10).performClick();
        String path = prefs().getString("fontdata", null);
        // open throws IOException, failing the test, unless the saved path names an asset.
        a.getAssets().open(path).close();
        items.get(11).performClick();
        assertNotEquals(path, prefs().getString("fontdata", null));
    }

    @Test
    public void fontsOverrideReplacesDefaultOnlyWithALoadableAsset() {
        Typeface before = Typeface.DEFAULT;
        // An empty path and then a missing asset must both leave the same Typeface.DEFAULT
        // instance.
        FontsOverride.setDefaultFont(RuntimeEnvironment.getApplication(), "DEFAULT", "");
        FontsOverride.setDefaultFont(RuntimeEnvironment.getApplication(), "DEFAULT", "fonts/none.ttf");
        assertSame(before, Typeface.DEFAULT);
        FontsOverride.setDefaultFont(RuntimeEnvironment.getApplication(), "DEFAULT", "fonts/font_3.ttf");
        assertNotSame(before, Typeface.DEFAULT);
    }
}
