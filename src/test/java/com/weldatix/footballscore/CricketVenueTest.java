/*
 * Runs the venue list against a local Parse Server through its REST API. The test seeds one Venue
 * row with an uploaded picture, opens the list screen, finds that row, taps it and checks the
 * details intent. It then revokes find permission to check that a failed query still dismisses the
 * progress dialog. A second test covers the offline panel and its restart button.
 */
package com.weldatix.footballscore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class CricketVenueTest {
    private static final String PARSE = "http://127.0.0.1:1337/parse/";

    /**
     * Sends one REST request with the application id and master key headers. A path starting with
     * http is used as is, such as the file URL from an intent, and any other path is joined to the
     * server base. The body and its content type are sent only when a body is given, and the whole
     * response comes back as bytes. An error status makes getInputStream throw, which fails the
     * test.
     */
    private static byte[] rest(String method, String path, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(path.startsWith("http") ? path : PARSE + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", "footballscore");
        connection.setRequestProperty("X-Parse-Master-Key", "masterkey123");
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            connection.getOutputStream().write(body);
        }
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static JSONObject json(byte[] bytes) throws Exception {
        return new JSONObject(new String(bytes));
    }

    @Test
    public void venuesShowAsRowsThatOpenTheirDetails() throws Exception {
        byte[] picture = Files.readAllBytes(Paths.get("src/main/res/drawable/groupb.png"));
        String where = URLEncoder.encode("{\"venuename\":\"Eden Gardens\"}", "UTF-8");
        JSONArray seeded = json(rest("GET", "classes/Venue?where=" + where, null, null)).getJSONArray("results");
        for (int i = 0; i < seeded.length(); i++) { // an earlier run's row, whose file may be gone with its clone
            rest("DELETE", "classes/Venue/" + seeded.getJSONObject(i).getString("objectId"), null, null);
        }
        // The server answers with the stored file's name, which the row below references as a
        // Parse File object.
        String file = json(rest("POST", "files/eden.png", "image/png", picture)).getString("name");
        String venue = "{\"venuename\":\"Eden Gardens\",\"venuecode\":\"EDN\",\"venueimage\":{\"__type\":\"File\",\"name\":\"" + file + "\"}}";
        rest("POST", "classes/Venue", "application/json", venue.getBytes());

        TestHost.online(true);
        ActivityCricketVenue venues = Robolectric.buildActivity(ActivityCricketVenue.class).setup().get();
        TestHost.waitFor(() -> venues.venueadapter != null);
        // A further 100 ms of looper time lets the RecyclerView lay out its rows before they are
        // searched.
        TestHost.advance(100);
        View row = null;
        // Rows are matched by name, since other Venue rows may sit beside the seeded one.
        for (int i = 0; i < venues.venue_recyclerview.getChildCount(); i++) {
            View child = venues.venue_recyclerview.getChildAt(i);
            if ("Eden Gardens".equals(((TextView) child.findViewById(R.id.venue_name)).getText().toString())) {
                row = child;
            }
        }
        assertNotNull(row);
        assertEquals("EDN", ((TextView) row.findViewById(R.id.venue_code)).getText().toString());

        row.performClick();
        Intent details = TestHost.started(venues);
        assertEquals(ActivityVenueDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("image", 0));
        assertEquals("Eden Gardens", details.getStringExtra("text"));
        // Fetching the url extra and comparing the bytes shows that it points at the very file
        // uploaded above.
        assertArrayEquals(picture, rest("GET", details.getStringExtra("url"), null, null));

        String saved = json(rest("GET", "schemas/Venue", null, null)).getString("classLevelPermissions");
        // An empty find entry lets no client query the class, so the screen's next fetch fails.
        // The saved permissions are put back in finally, even when an assertion throws.
        rest("PUT", "schemas/Venue", "application/json", "{\"classLevelPermissions\":{\"find\":{}}}".getBytes());
        try {
            ActivityCricketVenue failed = Robolectric.buildActivity(ActivityCricketVenue.class).setup().get();
            TestHost.waitFor(() -> !failed.progress.isShowing());
            assertFalse(failed.progress.isShowing());
        } finally {
            rest("PUT", "schemas/Venue", "application/json", ("{\"classLevelPermissions\":" + saved + "}").getBytes());
        }
    }

    @Test
    public void offlinePanelRestartsTheScreen() {
        TestHost.online(false);
        ActivityCricketVenue venues = Robolectric.buildActivity(ActivityCricketVenue.class).setup().get();
        assertEquals(View.VISIBLE, venues.venue_offline_relative.getVisibility());
        assertEquals(View.GONE, venues.venue_recyclerview.getVisibility());
        assertFalse(venues.progress.isShowing());
        venues.venue_button_offline.performClick();
        assertEquals(ActivityCricketVenue.class.getName(), TestHost.started(venues).getComponent().getClassName());
        assertTrue(venues.isFinishing());
    }
}
