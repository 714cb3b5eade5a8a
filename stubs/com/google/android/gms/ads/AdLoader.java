// Stand-in for Google Mobile Ads AdLoader (an ad service, not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads; a load answers later on the main looper: no fill, or a blank ad. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        boolean serve = AdRequest.serveBlankAds;
        // No ad server is asked: the answer is posted to the main looper and arrives only when the
        // test drains it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serve && nativeListener != null) {
                nativeListener.onNativeAdLoaded(new BlankNativeAd());
            } else if (!serve && adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    /** Collects a loader's listeners for an ad unit. */
    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * The context and ad unit id are ignored, unlike the real builder.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** A native ad with empty assets: every text, the rating and the icon are null. */
    private static class BlankNativeAd extends NativeAd {
        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public String getCallToAction() {
            return null;
        }

        @Override
        public String getHeadline() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public void destroy() {
        }
    }
}
