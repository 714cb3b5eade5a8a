package com.selreDex.bangIaenglishab.fonts_sec;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import f4.d_2;

import java.util.ArrayList;

import n4.d3_2;
import n4.e3_2;
import n4.g0_2;
import n4.j_2;
import n4.n_2;
import n4.p_2;
import n4.v3_2;

import o5.b40;
import o5.qu;
import o5.sx;
import o5.tx;

/**
 * Font picker grid with a native ad shown in banner_container.
 */
public class TextFontsAbaActivity extends AppCompatActivity {


    public static final int defaultIndex = 0;
    public fonts.FontItem fontsClass;
    public int fontIndex;
    public ArrayList fontList = new ArrayList<>();

    public SharedPreferences preferences;
    public RecyclerView recyclerView;
    public int[] fontIds = {
            R.drawable.font_bgab_1, R.drawable.font_bgab_2, R.drawable.font_bgab_3,
            R.drawable.font_bgab_4, R.drawable.font_bgab_5, R.drawable.font_bgab_6, R.drawable.font_bgab_7,
            R.drawable.font_bgab_8, R.drawable.font_bgab_10, R.drawable.font_bgab_11, R.drawable.font_bgab_12, R.drawable.font_bgab_13,
            R.drawable.font_bgab_14,
            R.drawable.font_bgab_15, R.drawable.font_bgab_16, R.drawable.font_bgab_17
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fnts);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.ic_bc_backarrow);
        toolbar.setNavigationIcon(backArrow);
        toolbar.setNavigationOnClickListener(new common.ToolbarNavigationListener(this, 1));
        String AD_UNIT_ID = getString(R.string.advn_native_ad);
        n_2 clientFactory = p_2.f.b;
        qu adapterCreator = new qu();
        // Builder for the native ad loader, using this activity's native ad unit.
        g0_2 adLoaderBuilder = (g0_2) new j_2(clientFactory, this, AD_UNIT_ID, adapterCreator).d(this, false);
        u4.b_2.c_2 nativeAdListener = new u4.b_2.c_2() {
            @Override
            public final void c(u4.b_2 d) {
                FrameLayout frameLayout = findViewById(R.id.banner_container);
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.small_gnt_template_native_view, null);
                populateUnifiedNativeAdView(d, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        try {
            // If registration fails, it is only logged and the loader is still built.
            adLoaderBuilder.I3(new tx(nativeAdListener));
        } catch (RemoteException e) {
            b40.h("Failed to add google native ad listener", e);
        }
        NoOpAdListener adListener = new NoOpAdListener();
        try {
            adLoaderBuilder.s1(new v3_2(adListener));
        } catch (RemoteException e) {
            b40.h("Failed to set AdListener.", e);
        }
        d_2 adLoader;
        try {
            adLoader = new d_2(this, adLoaderBuilder.d());
        } catch (RemoteException e) {
            b40.e("Failed to build AdLoader.", e);
            e3_2 emptyLoader = new e3_2();
            adLoader = new d_2(this, new d3_2(emptyLoader));
        }
        f4.e_2.a_2 requestBuilder = new f4.e_2.a_2();
        f4.e_2 adRequest2 = new f4.e_2(requestBuilder);
        adLoader.a(adRequest2);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // Defaults to 0 when unset. If getInt throws, for example on a value stored as another
            // type, fontIndex keeps its field default of 0.
            fontIndex = preferences.getInt("fontdata", defaultIndex);
        } catch (Exception ignored) {

        }

        // The adapter holds fontList itself, so the items added below appear in it.
        fonts.FontsAdapter fontListAdapter = new fonts.FontsAdapter(fontList, fontIndex, this);
        recyclerView.setAdapter(fontListAdapter);
        preferences.edit();

        for (int i = 0; i < fontIds.length; ++i) {
            fontsClass = new fonts.FontItem(fontIds[i]);
            fontsClass.type = 1;
            fontList.add(fontsClass);
        }
        fontsClass = new fonts.FontItem();
        fontsClass.type = 2;
        // One shared type-2 item is inserted three times, with each index applying to the list as
        // it grows. With 16 icons, inserting at 0 shifts them to 1..16, inserting at 9 lands
        // between the 8th and 9th icons, and inserting at 18 appends, giving 19 entries.
        fontList.add(0, fontsClass);
        fontList.add(9, fontsClass);
        fontList.add(18, fontsClass);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // FontsSpanSizeLookup sizes items by position, so the separator indices matter.
        layoutManager.setSpanSizeLookup(new FontsSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);

    }

    public static void populateUnifiedNativeAdView(u4.b_2 native_adbab, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.text_primary));
        adView.setCallToActionView(adView.findViewById(R.id.install_cta));
        adView.setIconView(adView.findViewById(R.id.img_icon));
        adView.setStarRatingView(adView.findViewById(R.id.text_rating_bar));
        adView.setAdvertiserView(adView.findViewById(R.id.text_secondary));
        ((TextView) adView.getHeadlineView()).setText(native_adbab.d());
        // INVISIBLE keeps the button's space, so the layout does not shift.
        if (native_adbab.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(native_adbab.c());
        }
        // The cast assumes the concrete sx class; its field c holds the icon image.
        sx nativeAdImpl = (sx) native_adbab;
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Missing ratings and ratings below 3.0 are both hidden. The null test comes first so a
        // null is never unboxed.
        if (native_adbab.f() == null || (native_adbab.f() < 3.0)) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(native_adbab.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (native_adbab.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(native_adbab.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called only after every asset view is assigned and filled.
        adView.setNativeAd(native_adbab);
    }


    @Override
    public final void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed.
        finish();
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
