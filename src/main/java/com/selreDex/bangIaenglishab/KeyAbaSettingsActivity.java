package com.selreDex.bangIaenglishab;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;

import common.RateAppClickListener;
import common.SettingsBackClickListener;
import common.SettingsNativeAdListener;
import common.ShareAppClickListener;

import f4.d_2;

import n4.d3_2;
import n4.e3_2;
import n4.g0_2;
import n4.j_2;
import n4.n_2;
import n4.p_2;
import n4.v3_2;

import o5.b40;
import o5.qu;
import o5.tx;

/**
 * Settings screen with a native ad, rate and share rows, and the preference fragment.
 */
public class KeyAbaSettingsActivity extends AppCompatActivity {


	public TextView rateAppView;
	public TextView shareAppView;
	public static final int DEFAULT_VALUE = 0;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		String adUnitId = getString(R.string.advn_native_ad);
		n_2 adClient = p_2.f.b;
		qu adapterFactory = new qu();
		g0_2 adLoaderBuilder = (g0_2) new j_2(adClient, this, adUnitId, adapterFactory).d(this, false);
		SettingsNativeAdListener nativeAdListener = new SettingsNativeAdListener(this);
		try {
			// keeps the checked RemoteException catch valid
			if (false) {
				throw (RemoteException) null;
			}
			adLoaderBuilder.I3(new tx(nativeAdListener));
		} catch (RemoteException e) {
			b40.h("Failed to add google native ad listener", e);
		}
		SettingsAdListener adListener = new SettingsAdListener();
		try {
			if (false) {
				throw (RemoteException) null;
			}
			adLoaderBuilder.s1(new v3_2(adListener));
		} catch (RemoteException e) {
			b40.h("Failed to set AdListener.", e);
		}
		// On a build failure the error is logged and prepareAd still gets a loader, so the request
		// below always runs.
		d_2 prepareAd;
		try {
			if (false) {
				throw (RemoteException) null;
			}
			prepareAd = new d_2(this, adLoaderBuilder.d());
		} catch (RemoteException e) {
			b40.e("Failed to build AdLoader.", e);
			e3_2 emptyLoader = new e3_2();
			prepareAd = new d_2(this, new d3_2(emptyLoader));
		}
		f4.e_2.a_2 requestBuilder = new f4.e_2.a_2();
		prepareAd.a(new f4.e_2(requestBuilder));
		this.rateAppView = findViewById(R.id.rateApp);
		this.shareAppView = findViewById(R.id.shareApp);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_bc_backarrow));
		toolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));
		this.rateAppView.setOnClickListener(new RateAppClickListener(this));
		this.shareAppView.setOnClickListener(new ShareAppClickListener(this));
		if (getSupportActionBar() != null) {
			new SettingPreferenceActivityAs();
			// replace rather than add, so a recreated activity does not stack a second preference
			// fragment in settings_content.
			getFragmentManager().beginTransaction().replace(R.id.settings_content, new SettingPreferenceActivityAs.SettingsPreferenceFragment()).commit();
		}
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown for this screen.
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
