/*
 * Screen that only shows native and banner ads. qureca has the View-argument signature used by
 * layout click handlers and opens an external web page through an ACTION_VIEW intent, which the
 * system hands to a browser.
 */
package com.weldatix.footballscore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatix.footballscore.common.Admob_Native;

public class ActivityQuiz extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        FrameLayout native_Banner = findViewById(R.id.native_banner);
        new Admob_Native(this).Native_Ads(native_Banner);
        FrameLayout small_banner = findViewById(R.id.small_banner);
        new Admob_Native(this).Adaptive_Banner(small_banner);
    }
    public void qureca(View view){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://1063.win.qureka.com/")));
    }
}
