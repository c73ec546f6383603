/*
 * One static call per screen starts two independent ad requests. The first is a native ad that, if
 * it arrives, replaces whatever frameLayout holds. The second is an interstitial kept in the
 * static mInterstitialAd. Each call replaces mInterstitialAd, so only the newest call's
 * interstitial can be reached.
 */
package com.alnelio.utilities;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alnelio.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Requests the native ad for a screen and the interstitial that StartActivity shows before the
 * home screen.
 */
public class AdsUtility {
    private static final String LOG_TAG = "AdsUtility";

    /**
     * Shared by all screens; null until refreshAd first runs, and replaced on every later call.
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * Asks for a native ad and, when one comes, inflates layout into frameLayout and binds it.
     * Also creates and loads mInterstitialAd.
     */
    public static void refreshAd(final Activity activity, final FrameLayout frameLayout, final int layout) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_ad_unit_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Inflated with attachToRoot false so the view can be bound before it is
                        // added below.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                                .inflate(layout, frameLayout, false);
                        // The layout must hold a TextView with id ad_headline, or the cast or the
                        // setText call fails.
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                        adView.setNativeAd(unifiedNativeAd);
                        // Removes any earlier ad or placeholder so the frame shows only this ad;
                        // with no ad loaded, the frame keeps its children.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Failures are only logged, and the frame is left as it was.
                        Log.d(LOG_TAG, "Native ad failed to load: " + loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // Created anew on every call, replacing any interstitial already loaded; no AdListener is
        // set, so a failed load reports nothing here.
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
