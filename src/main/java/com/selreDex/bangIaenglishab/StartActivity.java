/*
 * Launch screen that prepares one interstitial ad and sends the user onward when textView3 is
 * tapped. With a network present, onCreate requests a consent update and loads the ad at once if
 * ads can already be requested; without a network, StartDelayRunnable runs right away. After the
 * ad closes or fails to show, or when no ad is loaded, the user goes to MainActivity_02 if this
 * keyboard is the default and enabled input method. The user stays here if it is the default but
 * not enabled, and otherwise goes to DashBrdActivity.
 */
package com.selreDex.bangIaenglishab;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import common.ConsentUpdateListener;
import common.InterstitialLoadCallback;
import common.StartDelayRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

public class StartActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;
    public ConsentInformation consentManager;
    public InterstitialAd interstitialAd;
    public TextView textView;
    public ProgressBar progressBar;
    /**
     * Becomes true on the first loadInterstitial call; getAndSet checks and sets in one atomic
     * step, so every later call returns early and at most one load is started, even across
     * threads.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    public final void loadInterstitial() {
        if (adRequested.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this);

        // Posted before the load is tried, so StartDelayRunnable runs after 8 seconds whether the
        // ad loads, fails or throws.
        new Handler().postDelayed(new StartDelayRunnable(this), 8000L);

        // Any exception from the string lookup or the load is swallowed; adRequested stays true,
        // so no retry happens.
        try {
            String AD_UNIT_ID = getString(R.string.interstitia_ad);
            InterstitialAd.load(
                    this,
                    AD_UNIT_ID,
                    new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this));
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        progressBar = (ProgressBar) findViewById(R.id.bSavi);
        textView = findViewById(R.id.textView3);
        AudienceNetworkAds.initialize(this);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Only checks that some active network exists, not that it is connected;
        // getActiveNetworkInfo returns null when there is none.
        boolean isConnected = activeNetwork != null;

        if (isConnected) {
            ConsentRequestParameters request = new ConsentRequestParameters.Builder().build();


            consentManager = UserMessagingPlatform.getConsentInformation(this);
            // One listener object serves as both the success and the failure callback of the
            // update request.
            ConsentUpdateListener updateListener = new ConsentUpdateListener(this);
            // request the consent info update on the consent executor
            consentManager.requestConsentInfoUpdate(this, request, updateListener, updateListener);
            // Loads right away only when ads may already be requested at this point.
            if (consentManager.canRequestAds()) {
                loadInterstitial();
            }
        } else {

            // onCreate runs on the main thread, so runOnUiThread runs the runnable immediately
            // instead of queueing it.
            runOnUiThread(new StartDelayRunnable(this));
        }
        // Dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView privacyText = findViewById(R.id.textPrivacy);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) findViewById(R.id.textView3)).setOnClickListener(view -> {

            if (interstitialAd != null) {
                interstitialAd.show(this);
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        // If this keyboard is the default but not in the enabled list, the
                        // callback returns without navigating or finishing, leaving the user on
                        // this screen.
                        if (StartActivity.this.isDefaultKeyboard()) {
                            if (!StartActivity.this.isKeyboardEnabled()) {
                                return;
                            }
                            StartActivity.this.startActivity(new Intent(StartActivity.this, MainActivity_02.class));
                        } else {
                            StartActivity.this.startActivity(new Intent(StartActivity.this, DashBrdActivity.class));
                        }
                        StartActivity.this.finish();
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (StartActivity.this.isDefaultKeyboard()) {
                            if (!StartActivity.this.isKeyboardEnabled()) {
                                return;
                            }
                            StartActivity.this.startActivity(new Intent(StartActivity.this, MainActivity_02.class));
                        } else {
                            StartActivity.this.startActivity(new Intent(StartActivity.this, DashBrdActivity.class));
                        }
                        StartActivity.this.finish();
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        // Clearing the field once the ad is on screen means a later tap takes the
                        // no-ad branch instead of showing the same ad again.
                        StartActivity.this.interstitialAd = null;
                    }
                });
            } else if (isDefaultKeyboard()) {
                if (isKeyboardEnabled()) {
                    startActivity(new Intent(StartActivity.this, MainActivity_02.class));
                    finish();
                }
                return;
            } else {
                startActivity(new Intent(StartActivity.this, DashBrdActivity.class));
                finish();
            }

        });
    }

    /**
     * Reads the current default input method id from secure settings and matches it against two
     * case-sensitive substrings; an unset setting gives null and so false, and an id lacking
     * either substring yields false.
     */
    public final boolean isDefaultKeyboard() {
        String string = Settings.Secure.getString(getContentResolver(), "default_input_method");
        return string != null && string.contains("bangIaenglishab") && string.contains("selreDex");
    }

    /**
     * Searches the string form of the whole enabled input method list, so the two substrings may
     * come from different entries; an empty list prints as "[]" and yields false.
     */
    public final boolean isKeyboardEnabled() {
        String obj = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).getEnabledInputMethodList().toString();
        return obj.contains("selreDex") && obj.contains("bangIaenglishab");
    }

}
