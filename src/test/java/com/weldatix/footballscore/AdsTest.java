/*
 * Drives the interstitial flow from the home screen's quiz entry with three pairs of AdMob and
 * Facebook ids. Each run checks that a dialog shows on the tap and that the quiz screen starts
 * once the main looper has run. A fourth test checks which network's view ends up in each ad frame
 * of the quiz screen.
 */
package com.weldatix.footballscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.weldatix.footballscore.common.Admob_Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static void interstitialThenQuiz(String adMobId, String facebookId) {
        Admob_Key.AM_Interstitial_Id = adMobId;
        Admob_Key.FB_Interstitial_Id = facebookId;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.quiz).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Idling the looper delivers the ad callbacks, which by then must have started the quiz
        // and dismissed the dialog.
        assertEquals(ActivityQuiz.class.getName(), TestHost.started(main).getComponent().getClassName());
        assertFalse(progress.isShowing());
    }

    @Test
    public void interstitialOfAdMob() {
        interstitialThenQuiz("admob-interstitial", null);
    }

    @Test
    public void interstitialFallsBackToFacebook() {
        interstitialThenQuiz("", "facebook-interstitial");
    }

    @Test
    public void navigationGoesOnWhenBothNetworksFail() {
        interstitialThenQuiz(null, "");
    }

    @Test
    public void bannerAndNativeFramesFallBackToFacebook() {
        Admob_Key.AM_Banner_Id = "admob-banner";
        // A null native id is expected to fail in AdMob and bring in the Facebook view, while the
        // banner keeps its AdMob view.
        Admob_Key.AM_Native_Advance_Id = null;
        ActivityQuiz quiz = Robolectric.buildActivity(ActivityQuiz.class).setup().get();
        TestHost.started(quiz);
        FrameLayout banner = quiz.findViewById(R.id.small_banner);
        FrameLayout nativeSlot = quiz.findViewById(R.id.native_banner);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(nativeSlot.getChildAt(0) instanceof com.facebook.ads.AdView);
    }
}
