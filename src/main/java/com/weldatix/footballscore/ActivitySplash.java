/*
 * Launch screen that, once a network is available, downloads the ad configuration and then moves
 * on to MainActivity through AdClass.LoadInteristrial. While offline, a non-cancelable dialog
 * blocks the screen. The GET to the config_url string returns JSON whose eight ad ids are copied
 * into static Admob_Key fields, which later screens such as ActivityLeave read. On a parse or
 * network failure the app moves on at once and keeps whatever Admob_Key held before; on success it
 * waits three seconds first.
 */
package com.weldatix.footballscore;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.weldatix.footballscore.common.AdClass;
import com.weldatix.footballscore.common.Admob_Key;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySplash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (isNetworkAvailable(ActivitySplash.this)) {

            NetworkAvailable();

        } else {

            final Dialog dialog = new Dialog(ActivitySplash.this, R.style.MyDialog2);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_network);

            TextView ok = dialog.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the device is still offline, the tap does nothing and the dialog stays
                    // up, so the user must tap again after reconnecting.
                    if (isNetworkAvailable(ActivitySplash.this)) {
                        dialog.dismiss();
                        NetworkAvailable();

                    }
                }
            });
            dialog.show();
        }
    }

    // Fetches the ad unit ids from the server, then opens the main screen
    private void NetworkAvailable() {


        // A new request queue is created on each call. Volley delivers onResponse and
        // onErrorResponse on the main thread, which is why they can create a Handler and start UI
        // work directly.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, getString(R.string.config_url),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Log", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // All keys are read before any is assigned; a missing key throws
                            // JSONException, so no Admob_Key field changes.
                            String admob_appid = jsonObject.getString("admob_appid");
                            String admob_bannrid = jsonObject.getString("admob_bannrid");
                            String admob_nativeid = jsonObject.getString("admob_nativeid");
                            String admob_interid = jsonObject.getString("admob_interid");

                            String fb_banner = jsonObject.getString("fb_banner");
                            String fb_native = jsonObject.getString("fb_native");
                            String fb_inter = jsonObject.getString("fb_inter");
                            String fb_native_banner = jsonObject.getString("fb_native_banner");


                            // Keys map by name, not by position: admob_interid goes to
                            // AM_Interstitial_Id and admob_nativeid to AM_Native_Advance_Id, in a
                            // different order from the reads above.
                            Admob_Key.AM_App_Id = admob_appid;
                            Admob_Key.AM_Banner_Id = admob_bannrid;
                            Admob_Key.AM_Interstitial_Id = admob_interid;
                            Admob_Key.AM_Native_Advance_Id = admob_nativeid;

                            Admob_Key.FB_Banner = fb_banner;
                            Admob_Key.FB_Interstitial_Id = fb_inter;
                            Admob_Key.FB_Native = fb_native;
                            Admob_Key.FB_Native_Banner = fb_native_banner;


                            // The 3000 ms delay applies only on success; both failure paths call
                            // LoadInteristrial immediately.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
                                    // Only the success path adds FLAG_ACTIVITY_NO_ANIMATION; the
                                    // failure intents use the default transition.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    AdClass.LoadInteristrial(ActivitySplash.this, intent);

                                }
                            }, 3000);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            AdClass.LoadInteristrial(ActivitySplash.this, new Intent(ActivitySplash.this, MainActivity.class));
                        }
                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AdClass.LoadInteristrial(ActivitySplash.this, new Intent(ActivitySplash.this, MainActivity.class));
            }
        }
        );
        requestQueue.add(stringRequest);

    }

    /**
     * True only when an active network exists and reports itself connected. It is checked at start
     * and again on each OK tap.
     */
    public boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE));
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
