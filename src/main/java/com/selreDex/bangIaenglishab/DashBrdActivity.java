/*
 * Setup screen that walks the user through enabling and then selecting this app's keyboard, and
 * shows a native ad. updateKeyboardState reads the enabled input-method list and the secure
 * default_input_method setting, then tints and enables the two cards to match the current step.
 * Once the keyboard is both enabled and selected, it opens MainActivity_02 and finishes. onCreate
 * also asks for RECORD_AUDIO with request code 1, which onRequestPermissionsResult handles.
 */
package com.selreDex.bangIaenglishab;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import common.DashboardNativeAdListener;
import common.DisableKeyboardCardListener;

public class DashBrdActivity extends AppCompatActivity implements View.OnClickListener {

    public DashBrdActivity self;
    public CardView disableKeyboardCard;
    public CardView keyboardFontsCard;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the one onCreate uses, is handled, and only when the first result
        // is a grant.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Requests RECORD_AUDIO again when it still reads as denied on API 23 or later.
            if (ContextCompat.checkSelfPermission(self, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
        }
    }

    /**
     * Runs on create and whenever the window gains focus, so coming back from the system picker or
     * settings refreshes the cards.
     */
    public final void updateKeyboardState() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Matching is by substring on the list's string form; the keyboard counts as enabled only
        // when both package fragments appear somewhere in it.
        String enabledInputMethods = imm.getEnabledInputMethodList().toString();
        boolean abcKeyboardEnable = enabledInputMethods.contains("selreDex");
        boolean abcKeyboardBVEnable = enabledInputMethods.contains("bangIaenglishab");
        if (abcKeyboardEnable && abcKeyboardBVEnable) {
            // Step one is done: this card is tinted with a multiply filter and disabled, and the
            // keyboard-picker card becomes active.
            disableKeyboardCard.getBackground().setColorFilter(Color.argb(245, 255, 240, 180), PorterDuff.Mode.MULTIPLY);
            disableKeyboardCard.setEnabled(false);
            keyboardFontsCard.setEnabled(true);
            // This setting holds the id of the current input method, or null; null is treated as
            // not selected.
            String abcKeyboardStatus = Settings.Secure.getString(getContentResolver(), "default_input_method");
            boolean abcKeyBoardSelected = abcKeyboardStatus != null && abcKeyboardStatus.contains("bangIaenglishab") && abcKeyboardStatus.contains("selreDex");
            Drawable myIcon = keyboardFontsCard.getBackground();
            if (abcKeyBoardSelected) {
                myIcon.setColorFilter(Color.argb(245, 255, 240, 170), PorterDuff.Mode.MULTIPLY);
                keyboardFontsCard.setEnabled(false);
                // With the keyboard enabled and selected, this screen hands off and closes; when
                // this runs from onCreate, the rest of onCreate still executes.
                startActivity(new Intent(this, MainActivity_02.class));
                finish();
            } else {
                myIcon.clearColorFilter();
            }
            return;
        }
        // The keyboard is not enabled, so only the first card is active and both tints are
        // removed.
        this.keyboardFontsCard.setEnabled(false);
        this.disableKeyboardCard.setEnabled(true);
        this.keyboardFontsCard.getBackground().clearColorFilter();
        this.disableKeyboardCard.getBackground().clearColorFilter();
    }

    @Override
    public final void onBackPressed() {
        // Drops any held app-open ad, so AppOpenManager.loadAd fetches a new one the next time it
        // runs.
        MyApplication.appOpenManager.appOpenAd = null;
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_brd);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //request permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Uses request code 1 so the result reaches the branch in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }



        self = this;
        this.disableKeyboardCard = findViewById(R.id.disAbleKeyboard);
        this.keyboardFontsCard = findViewById(R.id.keyboardFonts);
        this.keyboardFontsCard.setEnabled(true);
        this.keyboardFontsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
            }
        });
        this.disableKeyboardCard.setOnClickListener(new DisableKeyboardCardListener(this));
        // Must run after both cards are found and wired, since it sets both cards' tint and
        // enabled state.
        updateKeyboardState();
        //Google Native AdsView Code
        String adUnitId = getString(R.string.advn_native_ad);
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitId);
        DashboardNativeAdListener nativeAdListener = new DashboardNativeAdListener(this);
        adLoaderBuilder.forNativeAd(nativeAdListener);
        DashBrdAdListener adListener = new DashBrdAdListener();
        adLoaderBuilder.withAdListener(adListener);
        AdLoader adLoader = adLoaderBuilder.build();
        // The ad request starts after the state check, even if that check already finished this
        // activity.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        if (z) {
            updateKeyboardState();
        }
    }
}
