/*
 * Ad-only screen: onCreate fills the native and banner frames. l1, which has the View-argument
 * signature of a layout click handler, asks AdClass for an interstitial without passing any next
 * screen, so the tap does not navigate from here.
 */
package com.weldatix.footballscore;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatix.footballscore.common.AdClass;
import com.weldatix.footballscore.common.Admob_Native;

public class ActivityLiveWwe extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_wwe);

        FrameLayout native_Banner = findViewById(R.id.native_banner);
        new Admob_Native(this).Native_Ads(native_Banner);
        FrameLayout small_banner = findViewById(R.id.small_banner);
        new Admob_Native(this).Adaptive_Banner(small_banner);
    }
    public void l1(View view){
        AdClass.LoadInteristrialOnly(ActivityLiveWwe.this);
    }
}
