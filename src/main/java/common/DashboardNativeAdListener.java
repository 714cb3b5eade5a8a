/*
 * Native-ad load listener. It inflates the small native template, fills it through the fonts
 * screen's populateUnifiedNativeAdView, and makes the filled view the only child of the activity's
 * banner_container.
 */
package common;

import android.app.Activity;
import android.widget.FrameLayout;

import com.banglaesy.englishlanguage.bengali.keyboardhasse.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

/** Shows a loaded native ad in the screen's banner_container; a destroyed screen destroys it. */
public class DashboardNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    private final Activity activity;

    public DashboardNativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // An ad that arrives after the screen is gone is destroyed at once rather than being
        // placed in a view that no longer exists.
        if (activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        // Inflated with a null parent, so the view takes its layout parameters only when it is
        // added to the container.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.small_gnt_template_native_view, null);
        TextFontsAbaActivity.populateUnifiedNativeAdView(ad, adView);
        FrameLayout container = activity.findViewById(R.id.banner_container);
        // Emptying the container first means a later ad replaces the earlier one instead of
        // stacking beside it.
        container.removeAllViews();
        container.addView(adView);
    }
}
