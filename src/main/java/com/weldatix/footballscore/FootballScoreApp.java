package com.weldatix.footballscore;

import android.app.Application;

import com.parse.Parse;

/**
 * Starts Parse with the server settings of strings.xml before any screen opens.
 */
public class FootballScoreApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .build());
    }
}
