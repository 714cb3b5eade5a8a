package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.widget.EditText;

import emojidata.Emoji;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The faults traced in the keyboard: each types or stores something wrong. */
@RunWith(RobolectricTestRunner.class)
public class TracedFaultsTest {

    @Test
    public void aSpecialSeparatorEndsTheWordWithoutAutoComplete() {
        EditText field = Device.field();
        AbaMainKeyboardView keyboard = Device.bind(field);
        Device.type(keyboard, "ab-c");
        assertEquals("ab-c", field.getText().toString());
    }

    @Test
    public void anEmojiEndsTheComposingWord() {
        EditText field = Device.field();
        AbaMainKeyboardView keyboard = Device.bind(field);
        Device.type(keyboard, "hi");
        keyboard.showEmojiPanel();
        keyboard.emojiPopup.onEmojiClickListener.onEmojiClick(new Emoji("\uD83D\uDE00"));
        Device.type(keyboard, "a");
        assertEquals("hi\uD83D\uDE00a", field.getText().toString());
    }

    @Test
    public void theNextBackgroundKeyStoresTheThemeTheKeyboardReads() {
        AbaMainKeyboardView keyboard = Device.bind(Device.field());
        Device.keys(keyboard, -17);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(keyboard).getInt("backgrounds", 0));
        assertEquals(1, keyboard.themeIndex);
    }

    @Test
    public void textFromAKeyLeavesTheCursorAfterIt() {
        EditText field = Device.field();
        AbaMainKeyboardView keyboard = Device.bind(field);
        keyboard.onText("\u0986\u09ae\u09bf");
        Device.keys(keyboard, 32);
        assertEquals("\u0986\u09ae\u09bf ", field.getText().toString());
    }
}
