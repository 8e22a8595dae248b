/*
 * Builds the home screen, fills its two ad frames, and routes six entries through one shared click
 * listener that maps the tapped view's id to a target screen. Each target intent goes to AdClass,
 * which starts it only after an interstitial has closed or both ad networks have failed, so no
 * screen opens at the moment of the tap. Back does not finish this activity but starts
 * ActivityLeave.
 */
package com.weldatix.footballscore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatix.footballscore.common.AdClass;
import com.weldatix.footballscore.common.Admob_Native;

/**
 * Home screen opened by the splash: one entry per screen, each opened through an interstitial;
 * back opens the exit confirmation.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        FrameLayout native_Banner = findViewById(R.id.native_banner);
        // Two separate Admob_Native helpers fill the two frames, and each load replaces whatever
        // its frame held.
        new Admob_Native(this).Native_Ads(native_Banner);
        FrameLayout small_banner = findViewById(R.id.small_banner);
        new Admob_Native(this).Adaptive_Banner(small_banner);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                int id = v.getId();
                if (id == R.id.live_score) {
                    intent = new Intent(MainActivity.this, ActivityLiveScore.class);
                } else if (id == R.id.point_table) {
                    intent = new Intent(MainActivity.this, ActivityPointTable.class);
                } else if (id == R.id.cricket_venue) {
                    intent = new Intent(MainActivity.this, ActivityCricketVenue.class);
                } else if (id == R.id.quiz) {
                    intent = new Intent(MainActivity.this, ActivityQuiz.class);
                } else if (id == R.id.live_wwe) {
                    intent = new Intent(MainActivity.this, ActivityLiveWwe.class);
                } else {
                    intent = new Intent(MainActivity.this, ActivityHistoryDetails.class);
                    intent.putExtra("header", R.drawable.history_header);
                    intent.putExtra("details", R.drawable.history_details);
                }
                AdClass.LoadInteristrial(MainActivity.this, intent);
            }
        };
        for (int id : new int[]{R.id.live_score, R.id.point_table, R.id.cricket_venue, R.id.quiz, R.id.live_wwe, R.id.history}) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so this screen stays on the back stack under ActivityLeave.
        startActivity(new Intent(MainActivity.this, ActivityLeave.class));
    }
}
