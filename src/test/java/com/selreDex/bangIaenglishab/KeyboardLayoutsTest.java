/*
 * Tests which Keyboard object the service's main keyboard view shows as key codes, field types and
 * saved preferences change it, along with long press, hint drawing and themes. key sends one code
 * and checks by identity which of the service's keyboard fields is now shown, so the expected
 * pages are the very instances the service holds. The language and theme tests read and write
 * default shared preferences, which persist across binds within one test, so a second bind sees
 * the choice saved by the first.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Layout switching, language and shift keys, field types, long press and hints, themes. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardLayoutsTest {
    private final EditText field = Device.field();

    /**
     * assertSame, because pages are told apart by instance; the message names the code that led to
     * the wrong page.
     */
    private static void key(AbaMainKeyboardView s, int code, Keyboard expected) {
        Device.keys(s, code);
        assertSame("after " + code, expected, s.mainKeyboardView.getKeyboard());
    }

    /**
     * Finds a key on the current page by its label, and throws an AssertionError naming the label
     * if it is absent.
     */
    private static Keyboard.Key labelled(AbaMainKeyboardView s, String label) {
        for (Keyboard.Key k : s.mainKeyboardView.getKeyboard().getKeys()) {
            if (label.equals(k.label)) {
                return k;
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void layoutKeysSwitchThroughEveryPageAndBack() {
        AbaMainKeyboardView s = Device.bind(field);
        // A text field in the default language starts on lettersKeyboardA.
        assertSame(s.lettersKeyboardA, s.mainKeyboardView.getKeyboard());
        // Each step depends on the one before, since the same code leads to different pages from
        // different pages. -100 flips between the two letter pages but takes symbolsKeyboardB to
        // famousWordsKeyboardB. -2 takes letters to symbols but takes famousWordsKeyboardB back to
        // letters.
        key(s, -100, s.lettersKeyboardB);
        key(s, -100, s.lettersKeyboardA);
        key(s, -2, s.symbolsKeyboardA);
        key(s, -1, s.symbolsKeyboardB);
        key(s, -100, s.famousWordsKeyboardB);
        key(s, -2, s.lettersKeyboardA);
        key(s, -111, s.symbolsKeyboardA);
        key(s, -112, s.symbolsKeyboardB);
        key(s, -115, s.lettersKeyboardA);
        key(s, -113, s.englishSymbolsKeyboardA);
        // -1 here moves between the two English symbol pages, and -200 moves back.
        key(s, -1, s.englishSymbolsKeyboardB);
        key(s, -200, s.englishSymbolsKeyboardA);
        key(s, -300, s.emojiKeyboard);
        key(s, -301, s.famousWordsKeyboardA);
        key(s, -100, s.lettersKeyboardB);
        key(s, -1800, s.famousWordsKeyboardB2);
    }

    @Test
    public void languageKeysSwitchAndPersistTheLanguageForTheNextField() {
        AbaMainKeyboardView s = Device.bind(field);
        // Preferences come from the service context, the same store the keyboard writes to.
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(s);
        key(s, -15, s.englishKeyboardA);
        // -15 stores language 1; the default argument differs from the expected value, so a
        // missing key fails the check.
        assertEquals(1, prefs.getInt("INPUT_LANGUAGE", 0));
        // A newly bound service reads the stored language and starts on the English page.
        AbaMainKeyboardView next = Device.bind(Device.field());
        assertSame(next.englishKeyboardA, next.mainKeyboardView.getKeyboard());
        key(next, -14, next.lettersKeyboardA);
        assertEquals(0, prefs.getInt("INPUT_LANGUAGE", 1));
    }

    @Test
    public void shiftGivesOneCapitalAndCapsLockKeepsCapitals() {
        AbaMainKeyboardView s = Device.bind(field);
        key(s, -15, s.englishKeyboardA);
        // -1 gives a capital page that lasts for one letter, dropping back to lowercase after 'A';
        // -11 gives one that stays after each letter.
        key(s, -1, s.englishKeyboardAc);
        key(s, 'A', s.englishKeyboardA);
        key(s, -11, s.englishKeyboardAcs);
        key(s, 'B', s.englishKeyboardAcs);
        key(s, 'C', s.englishKeyboardAcs);
        // All three letters are still composing and none has been committed.
        assertEquals("ABC", s.composingText.toString());
    }

    @Test
    public void passwordEmailAndUrlFieldsTakeLettersWithoutPredictions() {
        // Each variation is combined with TYPE_CLASS_TEXT and bound with that exact input type.
        int[] types = {InputType.TYPE_TEXT_VARIATION_PASSWORD, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                InputType.TYPE_TEXT_VARIATION_URI};
        for (int t : types) {
            EditText f = Device.field();
            f.setInputType(InputType.TYPE_CLASS_TEXT | t);
            AbaMainKeyboardView s = Device.bind(f, f.getInputType(), "com.example.notes");
            // "th" brings suggestions in a plain field; here the typed text must be committed
            // exactly as typed.
            Device.type(s, "th.");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("th.", f.getText().toString());
            assertFalse(s.predictionOn);
            // All three turn prediction off and keep the list hidden, but only the email variation
            // sets hideSuggestions.
            assertEquals(t == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, s.hideSuggestions);
            assertNotEquals(View.VISIBLE, s.suggestionList.getVisibility());
        }
    }

    @Test
    public void numberFieldsStartOnTheNumpad() {
        field.setInputType(InputType.TYPE_CLASS_PHONE);
        AbaMainKeyboardView s = Device.bind(field, InputType.TYPE_CLASS_PHONE, "com.example.notes");
        // A phone-class field opens on the numpad page, not the letters.
        assertSame(s.numpadKeyboard, s.mainKeyboardView.getKeyboard());
    }

    @Test
    public void longPressTypesTheKeysAlternate() {
        AbaMainKeyboardView s = Device.bind(field);
        // onLongPress returns true when the pressed key has an alternate to type.
        assertTrue(s.mainKeyboardView.onLongPress(labelled(s, "\u0995")));
        key(s, -15, s.englishKeyboardA);
        s.mainKeyboardView.onLongPress(labelled(s, "q"));
        shadowOf(Looper.getMainLooper()).idle();
        // Both long presses commit their alternates in order: the first from the default page, the
        // second from the English page after -15.
        assertEquals("\u09d71", field.getText().toString());
    }

    @Test
    public void drawingPaintsTheLongPressHintsInTheThemesColour() {
        AbaMainKeyboardView s = Device.bind(field);
        Map<String, Integer> hints = new HashMap<>();
        // The Canvas subclass records each drawn string's paint colour instead of drawing it,
        // keyed by text, so a later draw of the same text overwrites the earlier one.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                hints.put(text, paint.getColor());
            }
        };
        s.mainKeyboardView.onDraw(canvas);
        // With no saved theme, this hint string is drawn in gray.
        assertEquals(Integer.valueOf(Color.GRAY), hints.get("\u09d7"));
    }

    @Test
    public void theSavedThemePicksTheLayoutAndTheCandidateColour() {
        // commit writes synchronously, so the value is stored before bind reads it.
        PreferenceManager.getDefaultSharedPreferences(field.getContext()).edit().putInt("backgrounds", 1).commit();
        AbaMainKeyboardView s = Device.bind(field);
        // Theme 1 gives the kb_bg3 background and white suggestion text.
        assertEquals(s.getColor(R.color.kb_bg3), ((ColorDrawable) s.inputViewLayout.getBackground()).getColor());
        Device.type(s, "th");
        assertEquals(s.getColor(R.color.White),
                ((TextView) s.suggestionList.findViewById(R.id.words)).getCurrentTextColor());
    }

    @Test
    public void theNextBackgroundKeyStoresTheThemeTheKeyboardReads() {
        AbaMainKeyboardView keyboard = Device.bind(Device.field());
        // -17 moves the saved theme from 0 to 1 and updates themeIndex at once.
        Device.keys(keyboard, -17);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(keyboard).getInt("backgrounds", 0));
        assertEquals(1, keyboard.themeIndex);
    }
}
