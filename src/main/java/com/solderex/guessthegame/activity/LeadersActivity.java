/*
 * Shows a menu of buttons that open the Google Play Games achievements screen or the leaderboard
 * for one question level, and shows a banner ad below them. Each tap checks the Games API client
 * from BaseGameActivity: if it is connected, the matching screen is opened; if not, or if opening
 * it throws a SecurityException, the user is asked to sign in. The lifecycle methods report start
 * and stop to Google Analytics and pause, resume and destroy the banner along with the activity.
 * Back always returns to MainActivity.
 */
package com.solderex.guessthegame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.solderex.guessthegame.R;
import com.solderex.guessthegame.common.Util;

public class LeadersActivity extends BaseGameActivity implements View.OnClickListener {

    /**
     * Set by initBanner in onCreate; the lifecycle methods check it for null so that they do
     * nothing if no banner was set up.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaders);

        TextView achievementsTitleTexVi = (TextView) findViewById(R.id.achievements_title_leaders_texVi);
        TextView achievementsButtonTexVi = (TextView) findViewById(R.id.all_achievements_leaders_texVi);
        TextView pcTitleTexVi = (TextView) findViewById(R.id.pc_title_leaders_texVi);
        TextView pcLv1ButtonTexVi = (TextView) findViewById(R.id.pc_lv1_leaders_texVi);
        TextView androidTitleTexVi = (TextView) findViewById(R.id.android_title_leaders_texVi);
        TextView androidLv1ButtonTexVi = (TextView) findViewById(R.id.android_lv1_leaders_texVi);
        TextView psTitleTexVi = (TextView) findViewById(R.id.ps_title_leaders_texVi);
        TextView ps1Lv1ButtonTexVi = (TextView) findViewById(R.id.ps1_lv1_leaders_texVi);
        TextView ps2Lv1ButtonTexVi = (TextView) findViewById(R.id.ps2_lv1_leaders_texVi);
        TextView ps4Lv1ButtonTexVi = (TextView) findViewById(R.id.ps4_lv1_leaders_texVi);
        TextView allGamesTitleTexVi = (TextView) findViewById(R.id.all_games_title_leaders_texVi);
        TextView allGamesLv1ButtonTexVi = (TextView) findViewById(R.id.all_games_lv1_leaders_texVi);

        //set font
        Util.setMainGameFont(achievementsTitleTexVi, this);
        // Titles get the game font too, but only the button views are given click listeners below.
        Util.setMainGameFont(achievementsButtonTexVi, this);
        Util.setMainGameFont(pcTitleTexVi, this);
        Util.setMainGameFont(pcLv1ButtonTexVi, this);
        Util.setMainGameFont(androidTitleTexVi, this);
        Util.setMainGameFont(androidLv1ButtonTexVi, this);
        Util.setMainGameFont(psTitleTexVi, this);
        Util.setMainGameFont(ps1Lv1ButtonTexVi, this);
        Util.setMainGameFont(ps2Lv1ButtonTexVi, this);
        Util.setMainGameFont(ps4Lv1ButtonTexVi, this);
        Util.setMainGameFont(allGamesTitleTexVi, this);
        Util.setMainGameFont(allGamesLv1ButtonTexVi, this);

        achievementsButtonTexVi.setOnClickListener(this);
        pcLv1ButtonTexVi.setOnClickListener(this);
        androidLv1ButtonTexVi.setOnClickListener(this);
        ps1Lv1ButtonTexVi.setOnClickListener(this);
        ps2Lv1ButtonTexVi.setOnClickListener(this);
        ps4Lv1ButtonTexVi.setOnClickListener(this);
        allGamesLv1ButtonTexVi.setOnClickListener(this);

        //init banner
        initBanner();

    }

    /**
     * The ad container is made visible only once an ad has loaded, so a failed or slow request
     * leaves it as the layout sets it.
     */
    private void initBanner() {
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                findViewById(R.id.adsLinearLayout).setVisibility(View.VISIBLE);
            }
        });
        // A default request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Init Google Analytics.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    /**
     * Both sign-in callbacks are empty, so after a tap leads to sign-in nothing opens; the user
     * must tap the button again once signed in.
     */
    @Override
    public void onSignInFailed() {

    }

    @Override
    public void onSignInSucceeded() {

    }

    //allow user to start Achievements and Leaderboards screen
    @Override
    public void onClick(View v) {
        // Each case follows the same pattern and differs only in the screen requested; a click on
        // a view not listed here does nothing.
        switch (v.getId()) {

            case R.id.all_achievements_leaders_texVi:
                // Opening a Games screen needs a connected client, so an unconnected client leads
                // straight to sign-in.
                if (getApiClient().isConnected()) {
                    try {
                        // Achievements use request code 1, and all leaderboards share request code
                        // 2, so a result cannot tell which leaderboard was shown.
                        startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()), 1);
                    } catch (SecurityException e) {
                        // If the Games API refuses the call, the connection is dropped and sign-in
                        // starts again, so the tap leads to a fresh sign-in instead of doing
                        // nothing.
                        getApiClient().disconnect();
                        beginUserInitiatedSignIn();
                    }
                } else {
                    beginUserInitiatedSignIn();
                }
                break;

            // Each level's leaderboard id is read from a string resource, so adding a level needs
            // a new resource and a matching case.
            case R.id.pc_lv1_leaders_texVi:
                if (getApiClient().isConnected()) {
                    try {
                        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
                                getApiClient(),
                                getString(R.string.leaderboard_pc_total_score)), 2);
                    } catch (SecurityException e) {
                        getApiClient().disconnect();
                        beginUserInitiatedSignIn();
                    }
                } else {
                    beginUserInitiatedSignIn();
                }
                break;

            case R.id.android_lv1_leaders_texVi:
                if (getApiClient().isConnected()) {
                    try {
                        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
                                getApiClient(),
                                getString(R.string.leaderboard_android_lv1_total_score)), 2);
                    } catch (SecurityException e) {
                        getApiClient().disconnect();
                        beginUserInitiatedSignIn();
                    }
                } else {
                    beginUserInitiatedSignIn();
                }
                break;

            case R.id.ps1_lv1_leaders_texVi:
                if (getApiClient().isConnected()) {
                    try {
                        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
                                getApiClient(),
                                getString(R.string.leaderboard_ps1_total_score)), 2);
                    } catch (SecurityException e) {
                        getApiClient().disconnect();
                        beginUserInitiatedSignIn();
                    }
                } else {
                    beginUserInitiatedSignIn();
                }
                break;

            case R.id.ps2_lv1_leaders_texVi:
                if (getApiClient().isConnected()) {
                    try {
                        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
                                getApiClient(),
                                getString(R.string.leaderboard_ps2_total_score)), 2);
                    } catch (SecurityException e) {
                        getApiClient().disconnect();
                        beginUserInitiatedSignIn();
                    }
                } else {
                    beginUserInitiatedSignIn();
                }
                break;

            case R.id.ps4_lv1_leaders_texVi:
                if (getApiClient().isConnected()) {
                    try {
                        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
                                getApiClient(),
                                getString(R.string.leaderboard_ps4_lv1_total_score)), 2);
                    } catch (SecurityException e) {
                        getApiClient().disconnect();
                        beginUserInitiatedSignIn();
                    }
                } else {
                    beginUserInitiatedSignIn();
                }
                break;

            case R.id.all_games_lv1_leaders_texVi:
                if (getApiClient().isConnected()) {
                    try {
                        startActivityForResult(Games.Leaderboards.getLeaderboardIntent(
                                getApiClient(),
                                getString(R.string.leaderboard_all_games_total_score)), 2);
                    } catch (SecurityException e) {
                        getApiClient().disconnect();
                        beginUserInitiatedSignIn();
                    }
                } else {
                    beginUserInitiatedSignIn();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing first and then starting MainActivity with FLAG_ACTIVITY_CLEAR_TOP brings back
        // an existing MainActivity in the task and clears the activities above it, instead of
        // stacking a new copy.
        finish();
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    protected void onStop() {
        // Pairs with the analytics start reported in onStart.
        super.onStop();
        // Stop Google Analytics.
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The banner is paused before super.onPause, so it stops before the activity does.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed only after super.onResume, so it restarts after the activity is
        // back.
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity still holds it.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
