/*
 * Robolectric tests of the setup screen, each setting keyboard state through Device.keyboard
 * before building or refocusing the activity, because the screen rereads that state when it gains
 * window focus. They check that the enable card opens input-method settings, that both cards
 * follow the enabled and default state, that record-audio permission is requested, and that a
 * served native ad fills the banner container. AdRequest.serveBlankAds is static and shared by
 * every test, so it is reset after each one.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The setup screen. */
@RunWith(RobolectricTestRunner.class)
public class DashBrdActivityTest {
    @After
    public void reset() {
        // Reset so a test that turned ads on cannot make the next test's activity load and show
        // one.
        AdRequest.serveBlankAds = false;
    }

    @Test
    public void enableCardOpensInputSettingsThenEnabledDefaultLeavesForHome() {
        // Neither enabled nor default, so the enable card is the live one.
        Device.keyboard(false, false);
        DashBrdActivity a = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        a.disableKeyboardCard.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // Once the keyboard is enabled and default, it is the next focus gain that sends the
        // screen home and finishes it.
        Device.keyboard(true, true);
        a.onWindowFocusChanged(true);
        assertEquals(MainActivity_02.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // After the queue is cleared, losing focus must start nothing, because only a focus gain
        // leads home.
        shadowOf(a).clearNextStartedActivities();
        a.onWindowFocusChanged(false);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void cardsFollowKeyboardState() {
        Device.keyboard(false, false);
        DashBrdActivity a = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        assertTrue(a.disableKeyboardCard.isEnabled());
        assertFalse(a.keyboardFontsCard.isEnabled());
        // Enabled but not default: the enable card turns off and gets a colour filter, and the
        // fonts card turns on.
        Device.keyboard(true, false);
        a.onWindowFocusChanged(true);
        assertFalse(a.disableKeyboardCard.isEnabled());
        assertTrue(a.keyboardFontsCard.isEnabled());
        assertNotNull(a.disableKeyboardCard.getBackground().getColorFilter());
        // With a null default input method, fonts stay enabled and the screen does not finish, so
        // only being the default leads home.
        Settings.Secure.putString(a.getContentResolver(), "default_input_method", null);
        a.onWindowFocusChanged(true);
        assertTrue(a.keyboardFontsCard.isEnabled());
        assertFalse(a.isFinishing());
    }

    @Test
    public void asksForRecordAudio() {
        DashBrdActivity a = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void servedNativeAdFillsBanner() {
        AdRequest.serveBlankAds = true;
        DashBrdActivity a = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        // The ad load runs as posted work, and idling runs it before the banner is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup banner = a.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof NativeAdView);
    }
}
