/*
 * Shows two drawable images that the caller passes as the "header" and "details" int extras,
 * together with a native ad and an adaptive banner. Tapping either image opens the same external
 * web page.
 */
package com.weldatix.footballscore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatix.footballscore.common.Admob_Native;

public class ActivityHistoryDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_details);

        ImageView a1= findViewById(R.id.a1);
        ImageView a2= findViewById(R.id.a2);

        FrameLayout native_Banner = findViewById(R.id.native_banner);
        new Admob_Native(this).Native_Ads(native_Banner);
        FrameLayout small_banner = findViewById(R.id.small_banner);
        new Admob_Native(this).Adaptive_Banner(small_banner);

        // Both extras default to 0 when absent, and setImageResource(0) leaves that ImageView
        // without an image.
        int header = getIntent().getIntExtra("header",0);
        int details = getIntent().getIntExtra("details",0);

        a1.setImageResource(header);
        a2.setImageResource(details);

        // Both listeners send an ACTION_VIEW intent, which the system hands to whichever app
        // handles web links, usually a browser.
        a1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://1063.win.qureka.com/")));
            }
        });
        a2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://1063.win.qureka.com/")));
            }
        });
    }
}
