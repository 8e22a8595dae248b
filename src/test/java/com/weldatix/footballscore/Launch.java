/*
 * Beyond reaching the screens, this test waits for the splash to store its remote config. It
 * compares every Admob_Key field with the config file under stubs/server/public, and checks on the
 * virtual clock that the splash hands over to MainActivity only after 3 s.
 */
package com.weldatix.footballscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldatix.footballscore.common.Admob_Key;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Starts the app from the manifest's launcher and prints each screen it reaches with its texts. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The field is cleared so the wait below can tell when the splash has written it; the test
        // takes that field as the sign that the config is stored.
        Admob_Key.FB_Native_Banner = null;
        Activity splash = open(launcher);

        TestHost.waitFor(() -> Admob_Key.FB_Native_Banner != null);
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/public/com_weldatix_footballscore.php"))));
        String[] keys = {"admob_appid", "admob_bannrid", "admob_interid", "admob_nativeid", "fb_banner", "fb_inter", "fb_native", "fb_native_banner"};
        String[] values = {Admob_Key.AM_App_Id, Admob_Key.AM_Banner_Id, Admob_Key.AM_Interstitial_Id, Admob_Key.AM_Native_Advance_Id,
                Admob_Key.FB_Banner, Admob_Key.FB_Interstitial_Id, Admob_Key.FB_Native, Admob_Key.FB_Native_Banner};
        for (int i = 0; i < keys.length; i++) {
            // The key doubles as the failure message, so a mismatch names the field.
            assertEquals(keys[i], config.getString(keys[i]), values[i]);
        }

        // At 2900 ms nothing may have started yet; 100 ms more reaches 3000 ms, and MainActivity
        // must follow.
        TestHost.advance(2900);
        assertNull("the splash holds for 3 s", TestHost.started(splash));
        TestHost.advance(100);
        Intent next = TestHost.started(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        open(next);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The screen class comes from the intent's component name, and the intent is passed on so
        // the screen sees its extras.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":" + texts);
        return activity;
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown also checks ancestors, so a hidden container drops its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
