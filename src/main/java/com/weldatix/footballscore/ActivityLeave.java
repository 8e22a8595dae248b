/*
 * Exit-confirmation screen that shows native and banner ads and hides the confirm button behind a
 * timed countdown. Confirming ("yes") finishes this activity and those below it in the task via
 * finishAffinity. Declining ("no") calls onBackPressed, which this class overrides to load an
 * AdMob interstitial and, if that fails, a Facebook Audience Network one. The real back navigation
 * (super.onBackPressed) runs only from ad callbacks: when the AdMob ad closes, or when the
 * fallback ad is dismissed or errors. A loading dialog covers the screen until an ad loads or the
 * fallback reports an error.
 */
package com.weldatix.footballscore;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.weldatix.footballscore.common.Admob_Key;
import com.weldatix.footballscore.common.Admob_Native;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class ActivityLeave extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);


        FrameLayout native_Banner = findViewById(R.id.native_banner);
        new Admob_Native(this).Native_Ads(native_Banner);
        FrameLayout small_banner = findViewById(R.id.small_banner);
        new Admob_Native(this).Adaptive_Banner(small_banner);

        final TextView wait = findViewById(R.id.wait);
        final TextView yes = findViewById(R.id.yes);

        // Count down from 4 to 0 seconds, then reveal the "yes" button
        Handler handler= new Handler();
        // Each step posts the next one from inside its run, so the steps are chained one second
        // apart. The first text change lands after 1 s, and "yes" becomes visible after 5 × 1000
        // ms = 5 s in total.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                wait.setText("Wait 4 sec");
                Handler handler1= new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wait.setText("Wait 3 sec");
                        Handler handler2= new Handler();
                        handler2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                wait.setText("Wait 2 sec");
                                Handler handler3= new Handler();
                                handler3.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        wait.setText("Wait 1 sec");
                                        Handler handler4= new Handler();
                                        handler4.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                wait.setText("Wait 0 sec");
                                                wait.setVisibility(View.GONE);
                                                yes.setVisibility(View.VISIBLE);
                                            }
                                        },1000);
                                    }
                                },1000);
                            }
                        },1000);
                    }
                },1000);
            }
        },1000);
    }
    /**
     * Has the View-argument signature that layout onClick attributes use. It goes through the
     * overridden onBackPressed, so declining also shows an interstitial before leaving.
     */
    public void no(View view){
        onBackPressed();
    }
    public void yes(View view){
        // finishAffinity exists only from API 16 (JELLY_BEAN); older devices fall back to
        // finishing just this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
       // Replaces the default behaviour completely; leaving happens later, from the ad callbacks,
       // and never directly here.
       LoadInteristrial();
    }

     public void LoadInteristrial() {
        // This ProgressDialog.show overload makes the dialog indeterminate and not cancelable, so
        // the user cannot back out of it while the ad loads.
        final ProgressDialog dialog = ProgressDialog.show(ActivityLeave.this, "", "Loading. Please wait...", true);
        // A new InterstitialAd and request are built on every call, so nothing is kept between
        // back presses.
        final InterstitialAd mInterstitialAd = new InterstitialAd(ActivityLeave.this);
        mInterstitialAd.setAdUnitId(Admob_Key.AM_Interstitial_Id);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The dialog is dismissed before show so it does not sit over the ad.
                dialog.dismiss();
                if (mInterstitialAd != null) {
                    mInterstitialAd.show();
                }
                Log.i("mkmk", "onAdLoaded");
            }

            // Fall back to a Facebook interstitial when AdMob has no ad
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The fallback uses the Facebook interstitial id from Admob_Key. Its listener
                // carries the navigation: both dismissal and error end in super.onBackPressed, so
                // the user still leaves.
                final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(ActivityLeave.this, Admob_Key.FB_Interstitial_Id);
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Calling super through the outer class reference skips this class's
                        // override, so leaving does not loop into another ad load.
                        ActivityLeave.super.onBackPressed();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        dialog.dismiss();
                        ActivityLeave.super.onBackPressed();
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
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // The AdMob path leaves only after the ad is closed, not when it opens.
                ActivityLeave.super.onBackPressed();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }
}
