/*
 * Test helper that plays the system's part for the keyboard tests. keyboard writes the
 * default-input-method secure setting and the shadow InputMethodManager's enabled list. field
 * makes a focused EditText in an activity, and bind attaches an AbaMainKeyboardView service to it
 * through its InputMethod interface. keys and type then feed codes through onKey. Tests call
 * field, then bind, then keys or type in that order, because keys reach the field only through the
 * connection that bind starts.
 */
package com.selreDex.bangIaenglishab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Collections;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: does the host's part, as a phone's system does: input-method state and binding. */
final class Device {
    /**
     * IME_ID joins this package and the service class as "package/class", the form the
     * default-input-method setting holds.
     */
    static final String PACKAGE = "com.banglaesy.englishlanguage.bengali.keyboardhasse";
    static final String IME_ID = PACKAGE + "/com.selreDex.bangIaenglishab.AbaMainKeyboardView";

    /** Sets whether this keyboard is enabled and whether it is the default input method. */
    static void keyboard(boolean enabled, boolean isDefault) {
        Context context = RuntimeEnvironment.getApplication();
        // When the keyboard is not the default, another IME id is stored, so this helper never
        // leaves the setting null; a test that needs null writes it itself.
        Settings.Secure.putString(context.getContentResolver(), "default_input_method",
                isDefault ? IME_ID : "com.android.inputmethod.latin/.LatinIME");
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        // Enabled means a one-entry list with this keyboard; disabled means an empty list.
        shadowOf(imm).setEnabledInputMethodInfoList(enabled
                ? Collections.singletonList(new InputMethodInfo(PACKAGE,
                        "com.selreDex.bangIaenglishab.AbaMainKeyboardView", "Keyboard", null))
                : Collections.emptyList());
    }

    /** A focused text field in an activity of an app (key events reach only a focused window). */
    static EditText field() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        EditText field = new EditText(controller.get());
        controller.get().setContentView(field);
        field.requestFocus();
        // Window focus plus an idle looper lets the focus request settle before any input
        // connection is made.
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return field;
    }

    /** Binds the keyboard service to the field as the system does, with the given input type. */
    static AbaMainKeyboardView bind(EditText field, int inputType, String appPackage) {
        AbaMainKeyboardView service = Robolectric.setupService(AbaMainKeyboardView.class);
        // The order mirrors the system: interface init, then startInput with the field's
        // connection, then onStartInputView with the same EditorInfo. The keyboard reads that
        // EditorInfo's inputType and packageName, which decide the first page and whether the bar
        // shows.
        service.onInitializeInterface();
        InputMethod im = (InputMethod) service.onCreateInputMethodInterface();
        EditorInfo info = new EditorInfo();
        info.inputType = inputType;
        info.packageName = appPackage;
        im.startInput(field.onCreateInputConnection(info), info);
        service.onStartInputView(info, false);
        return service;
    }

    /**
     * The default is a plain text class in an ordinary app package.
     */
    static AbaMainKeyboardView bind(EditText field) {
        return bind(field, EditorInfo.TYPE_CLASS_TEXT, "com.example.notes");
    }

    /** Sends key codes through onKey as the keyboard view does. */
    static void keys(AbaMainKeyboardView service, int... codes) {
        for (int code : codes) {
            // Each key passes its own code as the only entry of the codes array.
            service.onKey(code, new int[] {code});
        }
    }

    /** Sends the characters of a text as key codes. */
    static void type(AbaMainKeyboardView service, String text) {
        // Code points, so an emoji made of a surrogate pair is sent as one key and not two halves.
        text.codePoints().forEach(c -> keys(service, c));
    }
}
