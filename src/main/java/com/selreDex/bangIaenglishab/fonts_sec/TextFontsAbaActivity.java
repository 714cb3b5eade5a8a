/*
 * Font picker screen that also shows a small native ad. onCreate sets up a toolbar whose back
 * arrow goes to ToolbarNavigationListener, then starts a native ad request whose result
 * populateUnifiedNativeAdView draws into banner_container. It reads the saved font position under
 * "fontdata" and passes it, with fontList, to FontsAdapter. The list gets one type-1 FontItem per
 * drawable in fontIds plus three type-2 entries, and is shown in a two-column grid whose span
 * sizes come from FontsSpanSizeLookup.
 */
package com.selreDex.bangIaenglishab.fonts_sec;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class TextFontsAbaActivity extends AppCompatActivity {


    public static final int defaultIndex = 0;
    public fonts.FontItem fontsClass;
    public int fontIndex;
    /**
     * Raw list that ends up holding 19 entries: 16 font previews and three references to one
     * type-2 item.
     */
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
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, AD_UNIT_ID);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.banner_container);
                // Inflated with no parent because it is added to the container by hand below.
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.small_gnt_template_native_view, null);
                populateUnifiedNativeAdView(nativeAd, adView);
                // Clearing the container first means each loaded ad replaces the previous view
                // instead of sitting beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        adLoaderBuilder.forNativeAd(nativeAdListener);
        NoOpAdListener adListener = new NoOpAdListener();
        adLoaderBuilder.withAdListener(adListener);
        AdLoader adLoader = adLoaderBuilder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // getInt throws ClassCastException if "fontdata" holds another type; the exception is
        // swallowed and fontIndex keeps its field default of 0.
        try {
            fontIndex = preferences.getInt("fontdata", defaultIndex);
        } catch (Exception ignored) {

        }

        fonts.FontsAdapter fontListAdapter = new fonts.FontsAdapter(fontList, fontIndex, this);
        recyclerView.setAdapter(fontListAdapter);
        preferences.edit();

        for (int i = 0; i < fontIds.length; ++i) {
            fontsClass = new fonts.FontItem(fontIds[i]);
            fontsClass.type = 1;
            fontList.add(fontsClass);
        }
        // A single type-2 item is inserted three times, so positions 0, 9 and 18 all refer to the
        // same object.
        fontsClass = new fonts.FontItem();
        fontsClass.type = 2;
        fontList.add(0, fontsClass);
        // Traced: after add(0) the 16 fonts sit at 1 to 16, add(9) pushes font_bgab_10 and later
        // fonts to 10 to 17, and add(18) appends to the 18-item list, leaving eight fonts between
        // each pair of placeholders.
        fontList.add(9, fontsClass);
        fontList.add(18, fontsClass);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new FontsSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);

    }

    /**
     * Registers each asset view of the template with the NativeAdView, fills each one from the ad,
     * then calls setNativeAd last so the ad is bound only after every asset view is in place.
     */
    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.text_primary));
        adView.setCallToActionView(adView.findViewById(R.id.install_cta));
        adView.setIconView(adView.findViewById(R.id.img_icon));
        adView.setStarRatingView(adView.findViewById(R.id.text_rating_bar));
        adView.setAdvertiserView(adView.findViewById(R.id.text_secondary));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing call to action or advertiser hides its view as INVISIBLE, keeping its layout
        // space, while a missing icon uses GONE and gives its space up.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Ratings below 3.0 are hidden like missing ones: 2.5 leaves the bar invisible, while 4.2
        // shows it set to 4.2.
        if (nativeAd.getStarRating() == null || (nativeAd.getStarRating() < 3.0)) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }


    @Override
    public final void onBackPressed() {
        // Finishes directly without calling the superclass handler.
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
