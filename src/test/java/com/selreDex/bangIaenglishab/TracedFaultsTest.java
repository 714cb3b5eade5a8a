package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fault traced in the keyboard: key -17 stored the theme under a name nothing reads. */
@RunWith(RobolectricTestRunner.class)
public class TracedFaultsTest {

    @Test
    public void theNextBackgroundKeyStoresTheThemeTheKeyboardReads() {
        AbaMainKeyboardView keyboard = Device.bind(Device.field());
        Device.keys(keyboard, -17);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(keyboard).getInt("backgrounds", 0));
        assertEquals(1, keyboard.themeIndex);
    }
}
