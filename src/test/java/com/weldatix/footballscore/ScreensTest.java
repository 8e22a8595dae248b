/*
 * Opens each screen with Robolectric and checks its navigation. It covers the splash with no
 * network and with a failing config, the home screen's six entries and back, the detail screens'
 * drawables, the external browser links, and the leave screen's countdown and buttons. Started
 * intents are read through TestHost after the main looper has idled, so intents that wait on ad
 * callbacks are counted.
 */
package com.weldatix.footballscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatix.footballscore.common.Admob_Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ProxySelector;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Taps a view and expects the next started intent to be a VIEW action for the one fixed
     * address that all these screens link to.
     */
    private static void assertBrowser(View tapped, Activity activity) {
        tapped.performClick();
        Intent intent = TestHost.started(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://1063.win.qureka.com/", intent.getDataString());
    }

    private static int drawableOf(ImageView imageView) {
        // Reads back which resource the shown drawable was created from, so the test checks the
        // picture by id rather than by pixels.
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startOfflineWaitsForNetwork() throws Exception {
        TestHost.online(false);
        Admob_Key.FB_Native_Banner = null;
        Activity splash = open(ActivitySplash.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ok = dialog.findViewById(R.id.ok);
        ok.performClick();
        assertNull(TestHost.started(splash));
        assertTrue(dialog.isShowing());

        // Once a connected network is reported, the same OK dismisses the dialog and the splash
        // goes on to load its config.
        TestHost.online(true);
        ok.performClick();
        assertFalse(dialog.isShowing());
        TestHost.waitFor(() -> Admob_Key.FB_Native_Banner != null);
        // 3000 ms of virtual time matches the splash hold that Launch checks.
        TestHost.advance(3000);
        assertEquals(MainActivity.class.getName(), TestHost.started(splash).getComponent().getClassName());
    }

    @Test
    public void startGoesHomeWhenTheConfigFails() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers every path with the current
        // status and a two-byte {} body, and the status sits in an array so the lambda sees later
        // changes.
        HttpServer config = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        int[] status = {404};
        config.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status[0], 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        config.start();
        ProxySelector saved = ProxySelector.getDefault();
        // Making this server the default proxy routes the splash's config request to it, whatever
        // host the request names.
        ProxySelector.setDefault(ProxySelector.of(config.getAddress()));
        try {
            // The first pass answers 404 and the second answers 200 with an empty object; both
            // must still end on MainActivity.
            for (String answer : new String[]{"failed", "lacks keys"}) {
                Activity splash = open(ActivitySplash.class, null);
                TestHost.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
                assertEquals(answer, MainActivity.class.getName(), TestHost.started(splash).getComponent().getClassName());
                status[0] = 200;
            }
        } finally {
            // The proxy is restored even on failure so later tests reach the network directly.
            ProxySelector.setDefault(saved);
            config.stop(0);
        }
    }

    @Test
    public void homeOpensEachScreenAfterAnInterstitialAndBackOpensLeave() {
        MainActivity main = open(MainActivity.class, null);
        int[] entries = {R.id.live_score, R.id.point_table, R.id.cricket_venue, R.id.quiz, R.id.live_wwe, R.id.history};
        Class<?>[] screens = {ActivityLiveScore.class, ActivityPointTable.class, ActivityCricketVenue.class, ActivityQuiz.class,
                ActivityLiveWwe.class, ActivityHistoryDetails.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // Without idling the looper nothing has started yet, because AdClass waits for an ad
            // callback; TestHost.started then idles and finds the screen.
            assertNull("the ad comes first", shadowOf(main).getNextStartedActivity());
            assertEquals(screens[i].getName(), TestHost.started(main).getComponent().getClassName());
        }
        main.onBackPressed();
        // Back goes straight to ActivityLeave with no ad, so no idling is needed.
        assertEquals(ActivityLeave.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyShowsTheDrawablesThatHomePasses() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.history).performClick();
        // The intent that home sent is passed in, so its drawable extras reach the history screen.
        ActivityHistoryDetails history = open(ActivityHistoryDetails.class, TestHost.started(main));
        ImageView a1 = history.findViewById(R.id.a1);
        ImageView a2 = history.findViewById(R.id.a2);
        assertEquals(R.drawable.history_header, drawableOf(a1));
        assertEquals(R.drawable.history_details, drawableOf(a2));
        assertBrowser(a1, history);
        assertBrowser(a2, history);
    }

    @Test
    public void liveScoreLoadsItsPage() {
        WebView webView = open(ActivityLiveScore.class, null).findViewById(R.id.webView);
        assertEquals("https://www.mykhel.com/football/live-scores/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pointTablesOpenTheirOwnDrawable() {
        ActivityPointTable table = open(ActivityPointTable.class, null);
        // Entries and drawables pair by index: R.id.image opens point_table_details, and each
        // group id opens its own group drawable.
        int[] entries = {R.id.image, R.id.groupa, R.id.groupb, R.id.groupc, R.id.groupd, R.id.groupe, R.id.groupf};
        int[] drawables = {R.drawable.point_table_details, R.drawable.groupa, R.drawable.groupb, R.drawable.groupc,
                R.drawable.groupd, R.drawable.groupe, R.drawable.groupf};
        for (int i = 0; i < entries.length; i++) {
            table.findViewById(entries[i]).performClick();
            ActivityPointTableDetails details = open(ActivityPointTableDetails.class, TestHost.started(table));
            ImageView image = details.findViewById(R.id.image);
            assertEquals(drawables[i], drawableOf(image));
            assertBrowser(image, details);
        }
    }

    @Test
    public void venueDetailsShowNameAndPicture() {
        ActivityVenueDetails details = open(ActivityVenueDetails.class, new Intent().putExtra("image", R.drawable.groupa).putExtra("text", "Lord's"));
        assertEquals("Lord's", ((TextView) details.findViewById(R.id.name)).getText().toString());
        ImageView venue = details.findViewById(R.id.venue);
        assertEquals(R.drawable.groupa, drawableOf(venue));
        assertBrowser(venue, details);
        assertBrowser(details.findViewById(R.id.qureca), details);

        // With image 1 and a url rather than a drawable id, the picture view must still hold the
        // offline placeholder while that URL loads.
        venue = open(ActivityVenueDetails.class, new Intent().putExtra("image", 1).putExtra("url", "http://127.0.0.1:9/none.png")).findViewById(R.id.venue);
        assertEquals("the offline placeholder while the URL loads", R.drawable.offline, drawableOf(venue));
    }

    @Test
    public void quizOpensTheBrowser() {
        ActivityQuiz quiz = open(ActivityQuiz.class, null);
        assertBrowser(quiz.findViewById(R.id.qureca), quiz);
    }

    @Test
    public void liveWweShowsAnInterstitialAndStays() {
        ActivityLiveWwe wwe = open(ActivityLiveWwe.class, null);
        wwe.findViewById(R.id.l1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After the looper idles, the flow has ended without starting a screen, and the activity
        // is not finishing.
        assertNull(TestHost.started(wwe));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(wwe.isFinishing());
    }

    @Test
    public void leaveCountsDownThenYesEndsTheApp() {
        ActivityLeave leave = open(ActivityLeave.class, null);
        TextView wait = leave.findViewById(R.id.wait);
        View yes = leave.findViewById(R.id.yes);
        assertEquals(View.GONE, yes.getVisibility());
        // After 1000 ms the label reads Wait 4 sec, and after 5000 ms in all it is hidden; Yes
        // then finishes the screen.
        TestHost.advance(1000);
        assertEquals("Wait 4 sec", wait.getText().toString());
        TestHost.advance(4000);
        assertEquals(View.GONE, wait.getVisibility());
        yes.performClick();
        assertTrue(leave.isFinishing());
    }

    @Test
    public void leaveNoGoesBackAfterAnInterstitialOfEitherNetwork() {
        // The empty AdMob id covers the Facebook path, and the other value covers the AdMob path.
        for (String adMobId : new String[]{"admob-interstitial", ""}) {
            Admob_Key.AM_Interstitial_Id = adMobId;
            Admob_Key.FB_Interstitial_Id = "facebook-interstitial";
            ActivityLeave leave = open(ActivityLeave.class, null);
            leave.findViewById(R.id.no).performClick();
            assertFalse("the ad comes first", leave.isFinishing());
            // This call only idles the looper so the interstitial flow can finish, and No is
            // expected to finish the screen at that point.
            TestHost.started(leave);
            assertTrue(leave.isFinishing());
        }
    }
}
