/*
 * Shows the how-to-play text in the game's font, reports the time this screen is visible to Google
 * Analytics, and on back opens MainActivity again.
 */
package com.solderex.guessthegame.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.solderex.guessthegame.R;
import com.solderex.guessthegame.common.Util;

/**
 * Help screen: says how to play. Back returns to MainActivity, which finished itself when it
 * opened this screen.
 */
public class HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        Util.setMainGameFont((TextView) findViewById(R.id.help_texVi), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop, so Analytics sees the span between start and
        // stop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onBackPressed() {
        finish();
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TOP reuses a MainActivity still in the task and drops any screens above it, or
        // creates a new one when none is there.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
