/*
 * Tests the settings screen and the picture screen. settings builds KeyAbaSettingsActivity and
 * idles the main looper so its preference fragment is attached before it is looked up. The
 * settings tests check the check-box defaults, the rate and share intents, and that the toolbar's
 * image button finishes the activity. The picture tests pass SetImageActivity a file path in the
 * "backgrounds" extra, or nothing at all.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings screen and the picture screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndImageTest {
    static KeyAbaSettingsActivity settings() {
        KeyAbaSettingsActivity a = Robolectric.buildActivity(KeyAbaSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void preferenceScreenShowsTheKeyboardsDefaults() {
        // The fragment is the one placed in the settings_content container.
        PreferenceFragment f = (PreferenceFragment) settings().getFragmentManager()
                .findFragmentById(R.id.settings_content);
        // Parallel to on: vibrate and auto-complete default to off, and the other three to on.
        String[] keys = {"prefVibrate", "prefSound", "prefKeyPreview", "prefAutoComplate", "prefPrediction"};
        boolean[] on = {false, true, true, false, true};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], on[i], ((CheckBoxPreference) f.findPreference(keys[i])).isChecked());
        }
    }

    @Test
    public void rateSharesAndBackArrow() {
        KeyAbaSettingsActivity a = settings();
        // Rate and share both carry the store address built from Device.PACKAGE.
        String store = "http://play.google.com/store/apps/details?id=" + Device.PACKAGE;
        a.rateAppView.performClick();
        assertEquals(store, shadowOf(a).getNextStartedActivity().getDataString());
        a.shareAppView.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent as EXTRA_INTENT, and that intent's text is the store
        // address.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT));
        ViewGroup bar = a.findViewById(R.id.toolbar);
        // The back arrow is found by type among the toolbar's children, and every ImageButton
        // there is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void pictureFromExtraShowsAt300By200() throws Exception {
        // A real 40x30 PNG goes into a temp file that is deleted at exit.
        File png = File.createTempFile("pic", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("backgrounds", png.getPath());
        // The activity decodes the file at the path in the extra and shows it at 300x200 whatever
        // the source size.
        SetImageActivity a = Robolectric.buildActivity(SetImageActivity.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imgTheme)).getDrawable()).getBitmap();
        assertEquals(300, shown.getWidth());
        assertEquals(200, shown.getHeight());
    }

    @Test
    public void noExtrasShowsToast() {
        // Without extras, no image is set and a toast with a fixed text is shown.
        SetImageActivity a = Robolectric.buildActivity(SetImageActivity.class).setup().get();
        assertNull(((ImageView) a.findViewById(R.id.imgTheme)).getDrawable());
        assertEquals("jhfjashfas", ShadowToast.getTextOfLatestToast());
    }
}
