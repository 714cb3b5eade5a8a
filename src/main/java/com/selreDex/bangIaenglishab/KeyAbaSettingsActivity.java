/*
 * Settings screen that loads a native ad and wires the toolbar back, rate-app and share-app
 * actions to their listeners. It also places the preference fragment into the settings_content
 * container. The remaining lifecycle overrides only call through to the superclass.
 */
package com.selreDex.bangIaenglishab;

import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import common.RateAppClickListener;
import common.SettingsBackClickListener;
import common.SettingsNativeAdListener;
import common.ShareAppClickListener;

public class KeyAbaSettingsActivity extends AppCompatActivity {


	public TextView rateAppView;
	public TextView shareAppView;
	public static final int DEFAULT_VALUE = 0;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		// The native ad request is sent before any view lookup; SettingsNativeAdListener gets this
		// activity, and load failures go to SettingsAdListener, which ignores them.
		String adUnitId = getString(R.string.advn_native_ad);
		AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitId);
		SettingsNativeAdListener nativeAdListener = new SettingsNativeAdListener(this);
		adLoaderBuilder.forNativeAd(nativeAdListener);
		SettingsAdListener adListener = new SettingsAdListener();
		adLoaderBuilder.withAdListener(adListener);
		AdLoader prepareAd = adLoaderBuilder.build();
		prepareAd.loadAd(new AdRequest.Builder().build());
		this.rateAppView = findViewById(R.id.rateApp);
		this.shareAppView = findViewById(R.id.shareApp);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_bc_backarrow));
		toolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));
		this.rateAppView.setOnClickListener(new RateAppClickListener(this));
		this.shareAppView.setOnClickListener(new ShareAppClickListener(this));
		// setSupportActionBar ran just above with this layout's toolbar, so the fragment is added
		// whenever that toolbar exists.
		if (getSupportActionBar() != null) {
			// The fragment goes through the platform getFragmentManager, so it must be an
			// android.app fragment rather than an AndroidX one.
			getFragmentManager().beginTransaction().replace(R.id.settings_content, new SettingPreferenceActivityAs.SettingsPreferenceFragment()).commit();
		}
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Returning false keeps the options menu from being shown.
		return false;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}
}
