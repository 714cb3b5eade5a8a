/*
 * Tests how key codes become text in a bound field. Letters collect in the service's
 * composingText. Separators, other symbols, backspace, cancel and Enter decide when that word is
 * committed or changed. Suggestions come from keyboard.WordDictionary, whose static instance one
 * test replaces and the After method clears, so no test sees another's dictionary. text idles the
 * main looper first because edits reach the EditText as posted work.
 */
package com.selreDex.bangIaenglishab;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import keyboard.WordDictionary;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typing into a bound field: composing, separators, suggestions, backspace, Enter, hardware keys. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTypingTest {
    private final EditText field = Device.field();

    @After
    public void dropDictionary() {
        WordDictionary.instance = null;
    }

    /**
     * Idle before reading so committed text has reached the field.
     */
    private static String text(EditText f) {
        shadowOf(Looper.getMainLooper()).idle();
        return f.getText().toString();
    }

    @Test
    public void lettersComposeAndNonLettersEndTheWord() {
        AbaMainKeyboardView s = Device.bind(field);
        // Letters of the default page stay composing and are not yet in the field.
        Device.type(s, "\u0995\u0996");
        assertEquals("\u0995\u0996", s.composingText.toString());
        // A non-letter code point ends the word and is committed after it, here as a single
        // surrogate-pair emoji.
        Device.keys(s, 0x1F600);
        // In "zq 7" the letters compose and the space and digit commit them, so everything ends in
        // the field and the composing buffer is empty.
        Device.type(s, "zq 7");
        assertEquals("\u0995\u0996\uD83D\uDE00zq 7", text(field));
        assertEquals(0, s.composingText.length());
    }

    @Test
    public void suggestionsShowForAPrefixAndATappedRowIsCommittedWithASpace() {
        AbaMainKeyboardView s = Device.bind(field);
        // The built-in dictionary puts "the" in the first row for "th".
        Device.type(s, "th");
        assertEquals(View.VISIBLE, s.suggestionList.getVisibility());
        assertEquals("the", ((TextView) s.suggestionList.findViewById(R.id.words)).getText().toString());
        ArrayList<View> rows = new ArrayList<>();
        s.suggestionList.findViewsWithText(rows, "they", View.FIND_VIEWS_WITH_TEXT);
        // Tapping a row replaces the typed prefix with that word and adds a space.
        rows.get(0).performClick();
        assertEquals("they ", text(field));
    }

    @Test
    public void aSeparatorCommitsTheTypedWordOrWithAutoCompleteTheFirstSuggestion() {
        AbaMainKeyboardView s = Device.bind(field);
        Device.type(s, "th.");
        assertEquals("th.", text(field));
        // With autoComplete off, the separator commits "th" as typed. With it on, the first
        // suggestion "the" goes in before the dot, giving "th.the.".
        s.autoComplete = true;
        Device.type(s, "th.");
        assertEquals("th.the.", text(field));
    }

    @Test
    public void withAutoCompleteASpecialSeparatorCommitsTheFirstSuggestion() {
        // The same switch, set through the stored preference that bind reads; the apostrophe also
        // triggers the commit.
        PreferenceManager.getDefaultSharedPreferences(field.getContext()).edit()
                .putBoolean("prefAutoComplate", true).commit();
        AbaMainKeyboardView s = Device.bind(field);
        Device.type(s, "th'");
        assertEquals("the'", text(field));
    }

    @Test
    public void suggestionsAreTheWordsBelowThePrefixOwnWordFirstInTheTypedCase() throws Exception {
        // The stored order is then, The, they, zebra, yet "th" yields the, then, they. Matching
        // ignores case, and the output takes the typed case: "Th" gives title case and "TH" gives
        // upper case. "zq" matches nothing and gives an empty list.
        WordDictionary.instance = new WordDictionary(new ByteArrayInputStream("then\nThe\nthey\nzebra".getBytes()));
        String[][] cases = {{"th", "the", "then", "they"}, {"Th", "The", "Then", "They"}, {"TH", "THE", "THEN", "THEY"}, {"zq"}};
        for (String[] c : cases) {
            AbaMainKeyboardView s = Device.bind(Device.field());
            Device.type(s, c[0]);
            assertEquals(asList(c).subList(1, c.length), s.completions);
        }
    }

    @Test
    public void backspaceShortensTheWordElseDeletesFromTheField() {
        AbaMainKeyboardView s = Device.bind(field);
        // "zq" is committed by the space and "xw" is composing, so one -5 cuts the composing word
        // to "x".
        Device.type(s, "zq xw");
        Device.keys(s, -5);
        assertEquals("x", s.composingText.toString());
        // The first of these empties the word, and the second deletes the committed space, leaving
        // "zq".
        Device.keys(s, -5, -5);
        assertEquals("zq", text(field));
    }

    @Test
    public void enterSendsAnEnterKeyEvent() {
        AbaMainKeyboardView s = Device.bind(field);
        ArrayList<Integer> keys = new ArrayList<>();
        // Returning false leaves the event unconsumed, so the listener sees both the down and the
        // up event.
        field.setOnKeyListener((v, code, e) -> keys.add(code) && false); // records down and up
        // Code 10 sends a KEYCODE_ENTER down and up pair rather than committing a newline.
        Device.keys(s, 10);
        text(field);
        assertEquals(asList(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER), keys);
    }

    @Test
    public void theCancelKeyCommitsTheWordBeforeHiding() {
        AbaMainKeyboardView s = Device.bind(field);
        Device.type(s, "zq");
        // -3 commits the composing word before hiding, so no composing span remains and its start
        // is -1.
        Device.keys(s, -3);
        assertEquals("zq", text(field));
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
    }

    @Test
    public void hardwareKeysTypeLettersDeleteAndCombineAnAccent() {
        AbaMainKeyboardView s = Device.bind(field);
        // Hardware letters are handled (true) and typed, and DEL then removes the "b".
        assertTrue(s.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        s.onKeyDown(KeyEvent.KEYCODE_B, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B));
        s.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // The accent is held and merged with the next letter, so 'e' becomes ê.
        Device.keys(s, 0x2C6); // KeyCharacterMap's circumflex accent
        s.onKeyDown(KeyEvent.KEYCODE_E, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_E));
        assertEquals("a\u00ea", text(field));
        // Hardware Enter is not handled here and returns false, leaving it to the default
        // handling.
        assertFalse(s.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
    }
}
