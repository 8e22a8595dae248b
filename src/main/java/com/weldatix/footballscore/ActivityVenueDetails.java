/*
 * Detail screen for one venue. It shows a name from the "text" extra and a picture chosen by the
 * "image" extra, plus native and banner ads. Tapping the picture, or calling qureca, opens the
 * same external web page. The picture is either a bundled drawable id or, when the sentinel value
 * is 1, a URL loaded with Glide.
 */
package com.weldatix.footballscore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.weldatix.footballscore.common.Admob_Native;

public class ActivityVenueDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_details);


        // "image" defaults to 0 when missing; 0 is not 1, so that case takes the setImageResource
        // branch and shows no image.
        int image=getIntent().getIntExtra("image",0);
        String  text=getIntent().getStringExtra("text");
        ImageView imageView=findViewById(R.id.venue);
        TextView textview=findViewById(R.id.name);

        FrameLayout native_Banner = findViewById(R.id.native_banner);
        new Admob_Native(this).Native_Ads(native_Banner);
        FrameLayout small_banner = findViewById(R.id.small_banner);
        new Admob_Native(this).Adaptive_Banner(small_banner);


        // An image value of 1 means the picture is loaded from the "url" extra
        if (image==1){
            String url=getIntent().getStringExtra("url");
            // Glide loads the image asynchronously and shows R.drawable.offline until the download
            // completes.
            Glide.with(ActivityVenueDetails.this).load(url).placeholder(R.drawable.offline).into(imageView);
        }else {
            // Any value other than 1 is treated as a drawable resource id passed by the caller.
            imageView.setImageResource(image);
        }


        // If the "text" extra is absent, text is null, and TextView shows an empty string.
        textview.setText(text);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://1063.win.qureka.com/")));
            }
        });
    }

    public void qureca(View view){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://1063.win.qureka.com/")));
    }
}
