/*
 * Robolectric tests of the app-open flow. Each test opens a screen, drains the main looper so
 * posted work has run, and inspects MyApplication.appOpenManager. Blank ads are switched on before
 * each test and the static flags reset afterwards, because the manager and isShowingAd outlive a
 * single test.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import common.AppOpenFullScreenCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** App-open ads on each return to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Before
    public void serve() {
        // Switched on so the tests receive loaded ads; reset() switches it off again.
        AdRequest.serveBlankAds = true;
    }

    @After
    public void reset() {
        AdRequest.serveBlankAds = false;
        // A static flag: if one test left it true, it would leak into the next test.
        AppOpenManager.isShowingAd = false;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        ActivityController<T> c = Robolectric.buildActivity(screen).setup();
        // Runs the tasks posted during setup before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void returnOverHomeLoadsThenShowsAndReloads() {
        ActivityController<MainActivity_02> c = open(MainActivity_02.class);
        AppOpenAd loaded = MyApplication.appOpenManager.appOpenAd;
        assertNotNull(loaded);
        // Going to the background and back should show the loaded ad and fetch another, so the
        // field ends up non-null and holds a different object.
        c.pause().stop().restart();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MyApplication.appOpenManager.appOpenAd);
        assertNotSame(loaded, MyApplication.appOpenManager.appOpenAd);
    }

    @Test
    public void callbackTracksShowingAndReloadsOnDismiss() {
        open(MainActivity_02.class);
        AppOpenManager m = MyApplication.appOpenManager;
        AppOpenAd shown = m.appOpenAd;
        AppOpenFullScreenCallback cb = new AppOpenFullScreenCallback(m);
        cb.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        // Dismissal must clear the flag and, once the looper has run, leave a fresh ad in place.
        cb.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(shown, m.appOpenAd);
        // A failed show only clears the ad and starts no reload, so the field stays null.
        cb.onAdFailedToShowFullScreenContent(null);
        assertNull(m.appOpenAd);
    }

    @Test
    public void nothingOverStartOrSetup() {
        // With no active network, no ad is expected while the start screen comes back to the
        // foreground.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        ActivityController<StartActivity> s = open(StartActivity.class).pause().stop().restart();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MyApplication.appOpenManager.appOpenAd);
        s.pause().stop();
        // The dashboard opened after Device.keyboard(false, false) must also leave no ad loaded.
        Device.keyboard(false, false);
        open(DashBrdActivity.class);
        assertNull(MyApplication.appOpenManager.appOpenAd);
    }
}
