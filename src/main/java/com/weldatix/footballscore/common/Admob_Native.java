/*
 * Puts a banner-style AdMob AdView into a given frame. If that view reports a load failure, it
 * swaps in a Facebook AdView of matching height under the paired placement id. Both public methods
 * only choose the size and id pair, and the ids come from Admob_Key at the moment of the call.
 */
package com.weldatix.footballscore.common;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Fills a screen's ad frames: an AdMob view, replaced by a Facebook one when AdMob has no ad.
 */
public class Admob_Native {
    private final Activity activity;

    public Admob_Native(Activity activity) {
        this.activity = activity;
    }

    public void Adaptive_Banner(FrameLayout frameLayout) {
        load(frameLayout, AdSize.BANNER, Admob_Key.AM_Banner_Id, com.facebook.ads.AdSize.BANNER_HEIGHT_50, Admob_Key.FB_Banner);
    }

    public void Native_Ads(FrameLayout frameLayout) {
        // This uses a medium rectangle AdView, paired with Facebook's 250-high rectangle, rather
        // than a native ad format.
        load(frameLayout, AdSize.MEDIUM_RECTANGLE, Admob_Key.AM_Native_Advance_Id, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250, Admob_Key.FB_Native);
    }

    private void load(final FrameLayout frameLayout, AdSize adSize, String adUnitId, final com.facebook.ads.AdSize fbAdSize, final String placementId) {
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                com.facebook.ads.AdView fbAdView = new com.facebook.ads.AdView(activity, placementId, fbAdSize);
                // The failed AdMob view is cleared so the frame holds only the Facebook view.
                frameLayout.removeAllViews();
                frameLayout.addView(fbAdView);
                fbAdView.loadAd();
            }
        });
        // Clearing first keeps a single child even when a frame is filled twice.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
