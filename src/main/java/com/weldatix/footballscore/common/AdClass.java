/*
 * Shows a blocking progress dialog, loads an AdMob interstitial, and goes on to the caller's
 * intent when that ad closes. If AdMob fails, a Facebook interstitial is tried the same way, and
 * if that fails too, navigation goes on without an ad. Both public entry points share one path and
 * differ only in whether an intent is waiting. Ad unit ids are read from Admob_Key at each call,
 * so values the splash stores later apply to every ad after that.
 */
package com.weldatix.footballscore.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Interstitials shown before navigation: AdMob first, Facebook when AdMob has no ad.
 */
public class AdClass {

    public static void LoadInteristrial(Activity activity, Intent intent) {
        show(activity, intent);
    }

    /**
     * No intent is passed, so the caller stays where it is once the ad flow ends.
     */
    public static void LoadInteristrialOnly(Activity activity) {
        show(activity, null);
    }

    // Starts the intent, if any, once the ad is closed or both networks failed.
    private static void show(final Activity activity, final Intent intent) {
        // This overload of ProgressDialog.show is not cancelable, so only the ad callbacks below
        // take the dialog down.
        final ProgressDialog dialog = ProgressDialog.show(activity, "", "Loading. Please wait...", true);
        final InterstitialAd mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(Admob_Key.AM_Interstitial_Id);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                dialog.dismiss();
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The Facebook ad is built only after AdMob reports a failure, so at most one
                // interstitial is shown per call.
                final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, Admob_Key.FB_Interstitial_Id);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // The dialog was already dismissed in onAdLoaded, before the ad appeared.
                        next(activity, intent);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        dialog.dismiss();
                        next(activity, intent);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        dialog.dismiss();
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }

            @Override
            public void onAdClosed() {
                next(activity, intent);
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private static void next(Activity activity, Intent intent) {
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
