/*
 * Tests the home screen: its cards start their screens, themes waits for a served interstitial,
 * and back opens an exit dialog. home builds the activity and idles the main looper so posted ad
 * loading finishes. click returns the next started activity, or null if none. dialog and press act
 * on the latest AlertDialog and then idle. AdRequest.serveBlankAds and
 * MyApplication.appOpenManager are static state shared by all tests.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity02Test {
    @After
    public void reset() {
        // Reset so one test's served ads do not change how the next test's home screen behaves.
        AdRequest.serveBlankAds = false;
    }

    static MainActivity_02 home() {
        MainActivity_02 a = Robolectric.buildActivity(MainActivity_02.class).setup().get();
        // Idle so the ad load posted during setup finishes before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static Intent click(MainActivity_02 a, int card) {
        a.findViewById(card).performClick();
        // Null means the click started nothing, at least not yet.
        return shadowOf(a).getNextStartedActivity();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardsOpenTheirScreens() {
        MainActivity_02 a = home();
        assertEquals(KeyThemesActivity.class.getName(), click(a, R.id.keyboardThemes).getComponent().getClassName());
        assertEquals(TextFontsAbaActivity.class.getName(), click(a, R.id.keyboardFonts).getComponent().getClassName());
        assertEquals(KeyAbaSettingsActivity.class.getName(), click(a, R.id.keyboardSetting).getComponent().getClassName());
        // The privacy and rate cards open view intents; the store intent's address ends with this
        // app's package.
        Intent privacy = click(a, R.id.privacyApp);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://keyboard-developer.example/home", privacy.getDataString());
        Intent store = click(a, R.id.rateApp);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + Device.PACKAGE, store.getDataString());
    }

    @Test
    public void themesWaitsForServedInterstitialDismissal() {
        AdRequest.serveBlankAds = true;
        MainActivity_02 a = home();
        // With ads served, an interstitial is already loaded when the screen starts.
        assertNotNull(a.getInterstitialAd());
        // The click shows the ad and starts nothing; only after idling does the themes screen
        // start.
        assertNull(click(a, R.id.keyboardThemes));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(KeyThemesActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksToExitAndRateUsThanks() {
        MainActivity_02 a = home();
        a.onBackPressed();
        assertEquals("Yes", dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Rate Us", dialog().getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // Rate, then yes, shows the thanks toast and keeps the screen. A second back followed by
        // yes finishes it.
        press(AlertDialog.BUTTON_NEUTRAL);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("ধন্যবাদ", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancellingExitClearsAppOpenAdAndLeaves() {
        MainActivity_02 a = home();
        // An app-open ad that is set must be cleared when the dialog is cancelled, and the
        // activity must still finish.
        MyApplication.appOpenManager.appOpenAd = new AppOpenAd();
        a.onBackPressed();
        dialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MyApplication.appOpenManager.appOpenAd);
        assertTrue(a.isFinishing());
    }
}
