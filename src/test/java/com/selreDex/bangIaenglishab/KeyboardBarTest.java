/*
 * Tests the top bar that the keyboard service inflates and its emoji popup. Each test binds a
 * fresh service to a focused field from Device, then clicks a bar view by id through click, which
 * idles the main looper so posted work finishes. It then checks what reached the application:
 * started activities, the clipboard, toasts, the speech recognizer shadow or the field's text.
 * Started activities are read from the application's shadow, since the service starts them and no
 * activity does.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

/** The keyboard's top bar and its emoji popup. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardBarTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own focused field.
     */
    private final EditText field = Device.field();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idling after the click runs anything the click handler posted, such as commits or activity
     * starts.
     */
    private static void click(AbaMainKeyboardView s, int id) {
        s.inputViewLayout.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first view whose text matches; if there is none, get(0) throws and the test
     * fails.
     */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void settingsFontAndAppButtonsOpenTheirScreensInANewTask() {
        AbaMainKeyboardView s = Device.bind(field);
        int[] ids = {R.id.ade_settings_click, R.id.font_screen, R.id.esyThemeId};
        // Parallel to ids: the i-th button must start the i-th screen.
        Class<?>[] screens = {KeyAbaSettingsActivity.class, TextFontsAbaActivity.class, StartActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(s, ids[i]);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // A start from a service has no task to join, so each intent must carry
            // FLAG_ACTIVITY_NEW_TASK.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    @Test
    public void copyPutsTheFieldsTextOnTheClipboard() {
        // The text is set before binding, so copy takes what the field already holds.
        field.setText("hello there");
        AbaMainKeyboardView s = Device.bind(field);
        click(s, R.id.gd_wrds_cpy);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void voiceWithoutARecognizerShowsAToast() {
        // No recognition service is registered, so the click shows a toast and creates no
        // recognizer.
        AbaMainKeyboardView s = Device.bind(field);
        click(s, R.id.btnVoice);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void voiceTypesTheFirstRecognitionResultAndReleasesTheRecognizer() {
        ComponentName recognizer = new ComponentName("com.example.voice", "com.example.voice.Recognizer");
        // Registering a service with the recognition intent filter is what makes a recognizer
        // available to the keyboard.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(recognizer);
        shadowOf(app.getPackageManager()).addIntentFilterForService(recognizer, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        AbaMainKeyboardView s = Device.bind(field);
        click(s, R.id.btnVoice);
        SpeechRecognizer latest = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The recognizer must be started with the service's own speechIntent object, not a copy.
        assertSame(s.speechIntent, shadowOf(latest).getLastRecognizerIntent());
        Bundle results = new Bundle();
        ArrayList<String> texts = new ArrayList<>();
        texts.add("good morning");
        texts.add("could morning");
        // Two candidates are given, and only the first should be typed.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, texts);
        shadowOf(latest).triggerOnResults(results);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("good morning", field.getText().toString());
        assertTrue(shadowOf(latest).isDestroyed());
        // A second attempt that ends in an error must also destroy its recognizer.
        click(s, R.id.btnVoice);
        latest = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        shadowOf(latest).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertTrue(shadowOf(latest).isDestroyed());
    }

    @Test
    public void theBarIsHiddenForAListedAppOnly() {
        // An ordinary package keeps the bar visible, while the listed package gets it GONE.
        assertEquals(View.VISIBLE, Device.bind(field).containerLayout.getVisibility());
        AbaMainKeyboardView s = Device.bind(Device.field(), InputType.TYPE_CLASS_TEXT, "com.android.chrome");
        assertEquals(View.GONE, s.containerLayout.getVisibility());
    }

    @Test
    public void theEmojiPopupTypesATappedEmojiAndCloses() {
        AbaMainKeyboardView s = Device.bind(field);
        // The -999 code opens the popup over the keyboard.
        Device.keys(s, -999);
        assertTrue(s.emojiPopup.isShowing());
        View content = s.emojiPopup.getContentView();
        withText(content, "\uD83D\uDE02").performClick();
        withText(content, "Close").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\uD83D\uDE02", field.getText().toString());
        assertFalse(s.emojiPopup.isShowing());
        // After the popup closes, normal typing appends after the emoji.
        Device.type(s, "a");
        assertEquals("\uD83D\uDE02a", field.getText().toString());
    }
}
