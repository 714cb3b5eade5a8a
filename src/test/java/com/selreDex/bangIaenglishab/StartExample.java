/*
 * Launches StartActivity and prints its privacy and start texts after eight seconds of looper
 * time. It then feeds the "keys" codes to a keyboard bound to a field and prints what the field
 * holds.
 */
package com.selreDex.bangIaenglishab;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host's part. It launches StartActivity as the launcher does, binds the
 * keyboard to a text field, sends the key codes of the system property "keys" (comma-separated)
 * through onKey and prints the start screen's texts and the field's text. Not in the default test
 * set: run it with -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        Device.keyboard(true, true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // Eight seconds passes the mark at which StartActivityTest sees the start text replace the
        // spinner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        TextView startText = start.findViewById(R.id.textView3);
        System.out.println("Start screen: " + ((TextView) start.findViewById(R.id.textPrivacy)).getText()
                + " | " + startText.getText()
                + (startText.getVisibility() == View.VISIBLE ? " (shown)" : " (hidden)"));

        EditText field = Device.field();
        AbaMainKeyboardView keyboard = Device.bind(field);
        // With no "keys" property the split yields one empty string, which the trim check skips;
        // -Dkeys=97, 98 sends 97 then 98, and a non-number throws NumberFormatException.
        for (String code : System.getProperty("keys", "").split(",")) {
            if (!code.trim().isEmpty()) {
                Device.keys(keyboard, Integer.parseInt(code.trim()));
            }
        }
        System.out.println("Field: " + field.getText());
    }
}
