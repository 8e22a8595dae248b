/*
 * Loads a fixed football live-score web page into the layout's WebView using default WebView
 * settings, with no client or JavaScript setup.
 */
package com.weldatix.footballscore;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityLiveScore extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_score);

        WebView webView=findViewById(R.id.webView);
        webView.loadUrl("https://www.mykhel.com/football/live-scores/");
    }
}
