/*
 * Holds two preference fragments: the outer one runs only the base onCreate and leaves its
 * shared-preference change handler empty, while the nested SettingsPreferenceFragment builds the
 * settings screen from the afg_ab_setting XML.
 */
package com.selreDex.bangIaenglishab;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

public class SettingPreferenceActivityAs extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    /**
     * Static nesting lets the framework recreate this fragment through its no-argument constructor
     * without needing an outer instance.
     */
    @SuppressLint("validFragment")
    public static final class SettingsPreferenceFragment extends PreferenceFragment {
        @SuppressLint("NewApi")
        @Override
        public final void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.afg_ab_setting);
        }
    }
}
