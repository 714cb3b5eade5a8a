/*
 * Drives StartActivity under Robolectric. start() builds the activity online or offline; when
 * online it waits in wall time for consent, and then it drains the main looper. tap() clicks the
 * start text and returns the intent it started, if any. reset() clears the static
 * AdRequest.serveBlankAds flag that some tests turn on.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.ump.ConsentInformation;

import common.ConsentUpdateListener;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @After
    public void reset() {
        AdRequest.serveBlankAds = false;
    }

    static StartActivity start(boolean network) {
        if (!network) {
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                    .setActiveNetworkInfo(null);
        }
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Polls each millisecond, at most 5000 times (about five seconds), until consent allows ad
        // requests; offline starts skip the wait.
        for (int i = 0; network && !a.consentManager.canRequestAds() && i < 5000; i++) {
            LockSupport.parkNanos(1_000_000);
        }
        // Runs queued main-looper work, such as the stub AdLoader's posted answers, before the
        // activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static Intent tap(StartActivity a) {
        a.findViewById(R.id.textView3).performClick();
        // Null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startTextAfterEightSecondsThenTapOpensSetup() {
        Device.keyboard(false, false);
        long t0 = SystemClock.uptimeMillis();
        StartActivity a = start(true);
        // Idles to 7990 ms after t0, which is 10 ms before the eight-second mark; t0 is read
        // before setup so setup's own time counts, e.g. if setup used 300 ms this idles 7690 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t0 + 7990 - SystemClock.uptimeMillis()));
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        assertEquals(View.GONE, a.textView.getVisibility());
        // One more second passes the eight-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, a.textView.getVisibility());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertTrue(((TextView) a.findViewById(R.id.textPrivacy)).getMovementMethod() instanceof LinkMovementMethod);
        assertOpens(DashBrdActivity.class, tap(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noNetworkShowsStartTextAtOnceAndAsksNoConsent() {
        StartActivity a = start(false);
        assertEquals(View.VISIBLE, a.textView.getVisibility());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertNull(a.consentManager);
    }

    @Test
    public void interstitialLoadsOnlyOnceConsentIsUpdated() {
        AdRequest.serveBlankAds = true;
        assertNotNull(start(true).interstitialAd);
        StartActivity a = start(false);
        a.consentManager = new ConsentInformation();
        // Consent information and the success callback are given by hand to an offline activity;
        // even after draining the looper no interstitial is set.
        new ConsentUpdateListener(a).onConsentInfoUpdateSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.interstitialAd);
    }

    @Test
    public void servedAdTapWaitsForDismissalThenMovesOn() {
        AdRequest.serveBlankAds = true;
        Device.keyboard(true, true);
        StartActivity a = start(true);
        // With an ad loaded the tap opens nothing at once; draining the looper is what opens the
        // next screen and clears interstitialAd.
        assertNull(tap(a));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(MainActivity_02.class, shadowOf(a).getNextStartedActivity());
        assertNull(a.interstitialAd);
    }

    @Test
    public void withoutAdTapGoesByKeyboardState() {
        Device.keyboard(true, true);
        StartActivity a = start(false);
        assertOpens(MainActivity_02.class, tap(a));
        Device.keyboard(false, true);
        a = start(false);
        // With this keyboard state and no ad, the tap opens nothing and leaves the activity open.
        assertNull(tap(a));
        assertFalse(a.isFinishing());
        // Clearing the default input method setting makes the same tap open DashBrdActivity.
        Settings.Secure.putString(a.getContentResolver(), "default_input_method", null);
        assertOpens(DashBrdActivity.class, tap(a));
    }
}
