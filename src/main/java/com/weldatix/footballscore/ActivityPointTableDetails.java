/*
 * Shows one point-table drawable chosen by the caller's "table" extra, with native and banner ads.
 * Tapping the image opens an external web page in the browser.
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

public class ActivityPointTableDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_table_details);

        FrameLayout native_Banner = findViewById(R.id.native_banner);
        new Admob_Native(this).Native_Ads(native_Banner);
        FrameLayout small_banner = findViewById(R.id.small_banner);
        new Admob_Native(this).Adaptive_Banner(small_banner);

        // Defaults to 0 when the extra is missing, for example when this screen is started without
        // ActivityPointTable. The ImageView then shows no image.
        int table=getIntent().getIntExtra("table",0);

        ImageView imageView=findViewById(R.id.image);
        imageView.setImageResource(table);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://1063.win.qureka.com/")));
            }
        });
    }
}
