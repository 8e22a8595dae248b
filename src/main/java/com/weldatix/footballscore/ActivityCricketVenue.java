/*
 * Shows a list of venues fetched from the Parse "Venue" class in a RecyclerView, with an adaptive
 * banner above or below it. onCreate opens a blocking progress dialog and then checks connectivity
 * once. When online, the query runs in the background and its callback fills venuedatamodel,
 * attaches a VenueAdapter and dismisses the dialog. When offline, it dismisses the dialog at once
 * and swaps the list for an offline panel whose button relaunches the activity. The list and the
 * offline panel are always toggled as a pair, so only one of them is visible.
 */
package com.weldatix.footballscore;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatix.footballscore.common.Admob_Native;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class ActivityCricketVenue extends AppCompatActivity {
    RecyclerView venue_recyclerview;
    VenueAdapter venueadapter;
    ProgressDialog progress;
    /**
     * Filled only by the query callback and passed to the VenueAdapter constructor; it is created
     * empty on each onCreate, so a relaunch fetches every row again.
     */
    public ArrayList<VenueDatamodel> venuedatamodel;
    Button venue_button_offline;
    RelativeLayout venue_offline_relative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricket_venue);
        FrameLayout small_banner = findViewById(R.id.small_banner);
        new Admob_Native(ActivityCricketVenue.this).Adaptive_Banner(small_banner);

        venuedatamodel = new ArrayList<>();
        progress = new ProgressDialog(ActivityCricketVenue.this);
        // Not cancelable; the query callback or the offline path dismisses it.
        progress.setCancelable(false);
        progress.setMessage("Please Wait...");
        progress.show();

        venue_recyclerview = findViewById(R.id.venue_recyclerview);

        venue_button_offline = findViewById(R.id.venue_button_offline);
        venue_offline_relative = findViewById(R.id.venue_offline_relative);

        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {

            venue_recyclerview.setVisibility(View.VISIBLE);
            venue_offline_relative.setVisibility(View.GONE);

            ParseQuery<ParseObject> query = ParseQuery.getQuery("Venue");
            query.findInBackground(new FindCallback<ParseObject>() {
                @Override
                public void done(List<ParseObject> objects, ParseException e) {
                    // On a query error the dialog goes away but no adapter is ever set, so the
                    // visible RecyclerView stays blank.
                    if (e != null) {
                        progress.dismiss();
                        return;
                    }
                    for (int i = 0; i < objects.size(); i++) {
                        try {
                            // Rows are added in the order the query returned them; the image field
                            // is stored as a ParseFile reference for the adapter to use.
                            venuedatamodel.add(new VenueDatamodel(objects.get(i).getString("venuename"), objects.get(i).getString("venuecode"), objects.get(i).getParseFile("venueimage")));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            return;
                        }
                    }
                    // The layout manager and adapter are attached only after every row is in the
                    // list, so the adapter starts with the full data instead of being notified row
                    // by row.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActivityCricketVenue.this);
                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                    venue_recyclerview.setLayoutManager(linearLayoutManager);
                    venueadapter = new VenueAdapter(ActivityCricketVenue.this, venuedatamodel);
                    venue_recyclerview.setAdapter(venueadapter);
                    progress.dismiss();

                }
            });

        } else {
            progress.dismiss();
            venue_offline_relative.setVisibility(View.VISIBLE);
            venue_recyclerview.setVisibility(View.GONE);
            // Retry by restarting this activity
            venue_button_offline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing this instance after starting the new one keeps repeated taps from
                    // stacking copies on the back stack; the new instance reruns the whole
                    // connectivity check and query.
                    Intent intent = new Intent(ActivityCricketVenue.this, ActivityCricketVenue.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home arrow is handled like the back key; any other item falls through to
        // the default handling.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
