/*
 * Shows the keyboard background themes as a two-column grid. onCreate sets up a toolbar whose back
 * arrow is handled by ThemesNavigationListener. It reads the saved theme position stored under
 * "backgrounds" (0 when absent) and passes it, with the item list, to ThemesAdapter. The list gets
 * one type-1 ThemeItem per drawable in themeIcons plus one no-argument ThemeItem, and the adapter
 * and grid layout are attached to the view only after the list is filled.
 */
package com.selreDex.bangIaenglishab;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import common.ThemeItem;
import common.ThemesAdapter;
import common.ThemesNavigationListener;

import java.util.ArrayList;

public class KeyThemesActivity extends AppCompatActivity {

    public ArrayList<ThemeItem> themes;
    public ThemesAdapter themesAdapter;
    public RecyclerView themesView;
    /**
     * Grid order follows this array; its 18 drawables become list positions 0 to 3 and 5 to 18
     * once the extra item is inserted.
     */
    public int[] themeIcons = {R.drawable.themeac_1, R.drawable.themeac_4,
            R.drawable.themeac_6, R.drawable.themeac_10, R.drawable.themeac_13,
            R.drawable.themeac_16, R.drawable.themeac_21, R.drawable.themeac_22,
            R.drawable.themeac_24, R.drawable.themeac_25, R.drawable.themeac_27, R.drawable.themeac_28,R.drawable.themeac_29,R.drawable.themeac_30,R.drawable.themeac_31, R.drawable.themeac_32,R.drawable.themeac_33,R.drawable.themeac_36};
    public static final int defaultIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.aba_activity_themes);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.ic_bc_backarrow);
        toolbar.setNavigationIcon(backArrow);
        toolbar.setNavigationOnClickListener(new ThemesNavigationListener(this));

        themes = new ArrayList<ThemeItem>();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int indexThemes = prefs.getInt("backgrounds", defaultIndex);

        themesAdapter = new ThemesAdapter(themes, indexThemes, this);
        themesView = (RecyclerView) findViewById(R.id.themeseBg);

        for (int i = 0; i < themeIcons.length; i++) {
            ThemeItem listTheme = new ThemeItem(themeIcons[i]);
            listTheme.type = 1;
            themes.add(listTheme);
        }

        // Inserting at 4 moves every icon from themeac_13 onward down one place, so themeac_13
        // goes from 4 to 5 and the list holds 19 items; add throws IndexOutOfBoundsException
        // unless at least four items are already present.
        themes.add(4, new ThemeItem());

        themesView.setAdapter(themesAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new ThemesSpanSizeLookup());
        themesView.setLayoutManager(layoutManager);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
