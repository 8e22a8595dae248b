/*
 * Menu of point-table images. Each of seven tappable views (image and groupa to groupf) builds the
 * same kind of intent to ActivityPointTableDetails, carrying a different drawable id under the
 * "table" extra. The intent is not started here; it is passed, with this activity, to
 * AdClass.LoadInteristrial, so any navigation goes through that helper. Native and banner ads fill
 * their frames before the listeners are set.
 */
package com.weldatix.footballscore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatix.footballscore.common.AdClass;
import com.weldatix.footballscore.common.Admob_Native;

public class ActivityPointTable extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_table);

        FrameLayout native_Banner = findViewById(R.id.native_banner);
        new Admob_Native(this).Native_Ads(native_Banner);
        FrameLayout small_banner = findViewById(R.id.small_banner);
        new Admob_Native(this).Adaptive_Banner(small_banner);

        // The "table" extra is a drawable resource id that ActivityPointTableDetails reads with
        // getIntExtra and shows directly. The key must stay the same in both classes.
        findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityPointTable.this, ActivityPointTableDetails.class);
                intent.putExtra("table", R.drawable.point_table_details);
                // LoadInteristrial receives both the context and the finished intent; this class
                // keeps no reference to either after the call.
                AdClass.LoadInteristrial(ActivityPointTable.this, intent);
            }
        });

        // Groups a to f repeat the same pattern, and only the view id and drawable change; for
        // example, tapping groupc sends R.drawable.groupc.
        findViewById(R.id.groupa).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityPointTable.this, ActivityPointTableDetails.class);
                intent.putExtra("table", R.drawable.groupa);
                AdClass.LoadInteristrial(ActivityPointTable.this, intent);
            }
        });
        findViewById(R.id.groupb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityPointTable.this, ActivityPointTableDetails.class);
                intent.putExtra("table", R.drawable.groupb);
                AdClass.LoadInteristrial(ActivityPointTable.this, intent);
            }
        });
        findViewById(R.id.groupc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityPointTable.this, ActivityPointTableDetails.class);
                intent.putExtra("table", R.drawable.groupc);
                AdClass.LoadInteristrial(ActivityPointTable.this, intent);
            }
        });
        findViewById(R.id.groupd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityPointTable.this, ActivityPointTableDetails.class);
                intent.putExtra("table", R.drawable.groupd);
                AdClass.LoadInteristrial(ActivityPointTable.this, intent);
            }
        });
        findViewById(R.id.groupe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityPointTable.this, ActivityPointTableDetails.class);
                intent.putExtra("table", R.drawable.groupe);
                AdClass.LoadInteristrial(ActivityPointTable.this, intent);
            }
        });
        findViewById(R.id.groupf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityPointTable.this, ActivityPointTableDetails.class);
                intent.putExtra("table", R.drawable.groupf);
                AdClass.LoadInteristrial(ActivityPointTable.this, intent);
            }
        });

    }
}
