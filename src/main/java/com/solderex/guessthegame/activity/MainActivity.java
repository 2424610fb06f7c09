/*
 * Main menu: five text views get the game font, and the play, rating and help items are routed to
 * one onClick that opens LevelsActivity, LeadersActivity or HelpActivity and then finishes this
 * screen. Play also tries to show the shared interstitial held in App. Analytics is told when the
 * menu starts and stops, and the sign-in callbacks the base class asks for do nothing.
 */
package com.solderex.guessthegame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.solderex.guessthegame.App;
import com.solderex.guessthegame.R;
import com.solderex.guessthegame.common.Ads;
import com.solderex.guessthegame.common.Util;

public class MainActivity extends BaseGameActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TextView playTextView = (TextView) findViewById(R.id.playTextView);
        TextView ratingTextView = (TextView) findViewById(R.id.ratingTextView);
        TextView helpTextView = (TextView) findViewById(R.id.helpTextView);
        TextView sloganH1TextView = (TextView) findViewById(R.id.sloganH1TextView);
        TextView sloganH2TextView = (TextView) findViewById(R.id.sloganH2TexView);

        //вид текста главного меню
        Util.setMainGameFont(playTextView, MainActivity.this);
        Util.setMainGameFont(ratingTextView, MainActivity.this);
        Util.setMainGameFont(helpTextView, MainActivity.this);
        Util.setMainGameFont(sloganH1TextView, MainActivity.this);
        Util.setMainGameFont(sloganH2TextView, MainActivity.this);

        // Set click listener for TextView.
        playTextView.setOnClickListener(this);
        ratingTextView.setOnClickListener(this);
        // The two slogan views are only styled, not clickable.
        helpTextView.setOnClickListener(this);

    } //onCreate

    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playTextView:
                Intent intentGame = new Intent(MainActivity.this, LevelsActivity.class);
                startActivity(intentGame);
                // Called after startActivity so the level list opens either way; if the
                // interstitial is not loaded yet, Ads starts a load so a later tap can show it.
                Ads.showInterAd(App.interstitialAd); //реклама
                // Because the menu finishes here, LevelsActivity's Back handler starts a new
                // MainActivity rather than returning to this one.
                finish();
                break;
            case R.id.ratingTextView:
                Intent intentLeadersActivity = new Intent(MainActivity.this, LeadersActivity.class);
                startActivity(intentLeadersActivity);
                finish();
                break;
            case R.id.helpTextView:
                Intent intentHelp = new Intent(MainActivity.this, HelpActivity.class);
                startActivity(intentHelp);
                finish();
                break;
        } //switch
    } //onClick

    /**
     * The sign-in outcome has no effect on this screen.
     */
    @Override
    public void onSignInFailed() {

    }

    @Override
    public void onSignInSucceeded() {

    }
} //MainActivity
