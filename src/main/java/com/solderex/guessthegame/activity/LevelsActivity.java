/*
 * Shows the level picker: six level tiles, each with a title, a clickable image and a star image.
 * onCreate applies the game font to the titles, routes every tile image to the single onClick
 * handler, paints stars from the scores kept in App and starts a banner ad. A tap opens
 * GameActivity with the chosen level key and closes this screen; Back closes it and reopens
 * MainActivity. The banner view is paused, resumed and destroyed alongside the activity, and
 * analytics is told when the screen starts and stops.
 */
package com.solderex.guessthegame.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.solderex.guessthegame.App;
import com.solderex.guessthegame.R;
import com.solderex.guessthegame.common.Constants;
import com.solderex.guessthegame.common.Util;

/**
 * Acts as its own click listener, so one switch on the view id in onClick serves all six level
 * images.
 */
public class LevelsActivity extends Activity implements View.OnClickListener {

    // гугл реклама
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; otherwise those lookups
        // return null and the casts and setOnClickListener calls fail.
        setContentView(R.layout.activity_levels);

        //шрифт заголовков уровней
        Util.setMainGameFont((TextView) findViewById(R.id.pc_lv1_title_texVi), this);
        Util.setMainGameFont((TextView) findViewById(R.id.android_lv1_title_texVi), this);
        Util.setMainGameFont((TextView) findViewById(R.id.ps1_lv1_title_texVi), this);
        Util.setMainGameFont((TextView) findViewById(R.id.ps2_lv1_title_texVi), this);
        Util.setMainGameFont((TextView) findViewById(R.id.ps4_lv1_title_texVi), this);
        Util.setMainGameFont((TextView) findViewById(R.id.all_games_lv1_title_texVi), this);
                
        // Initialize ImageView.
        ImageView pcLv1ImVi = (ImageView) findViewById(R.id.pc_lv1_imVi);
        ImageView androidLv1ImVi = (ImageView) findViewById(R.id.android_lv1_imVi);
        ImageView ps1Lv1ImVi = (ImageView) findViewById(R.id.ps1_lv1_imVi);
        ImageView ps2Lv1ImVi = (ImageView) findViewById(R.id.ps2_lv1_imVi);
        ImageView ps4Lv1ImVi = (ImageView) findViewById(R.id.ps4_lv1_imVi);
        ImageView allGamesLv1ImVi = (ImageView) findViewById(R.id.all_games_lv1_imVi);

        // Set click listener for ImageView.
        pcLv1ImVi.setOnClickListener(this);
        // All six images share this one listener; which level starts is decided purely by the
        // clicked view's id.
        androidLv1ImVi.setOnClickListener(this);
        ps1Lv1ImVi.setOnClickListener(this);
        ps2Lv1ImVi.setOnClickListener(this);
        ps4Lv1ImVi.setOnClickListener(this);
        allGamesLv1ImVi.setOnClickListener(this);

        //отображение картинок звезд в зависимости от результата
        setLevelsStars();

        //запустить баннер от гугла реклама
        initBanner();

    } //onCreate


    //реклама баннеры
    private void initBanner() {
        // The field is kept so the pause, resume and destroy handlers can pass the lifecycle on to
        // the banner; they null-check it because it is only set here.
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                // The ads container is only made visible once an ad has actually loaded, so a
                // failed or slow load leaves the layout's own visibility unchanged.
                findViewById(R.id.adsLinearLayout).setVisibility(View.VISIBLE);
            }
        });
        // A request with no targeting options; loadAd then fetches in the background and
        // onAdLoaded above fires on success.
        AdRequest adRequest = new AdRequest.Builder()

                .build();


        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop so analytics sees when this screen is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }


    //по кнопке назад будет очищено текущее окно (LevelsActivity) и переходим на MainActivity (т.е. на главный экран)
    @Override
    public void onBackPressed() {
        // MainActivity finishes itself after opening this screen, so the default Back would leave
        // nothing to return to; instead this screen finishes and MainActivity is started
        // explicitly, with FLAG_ACTIVITY_CLEAR_TOP dropping anything above an existing instance if
        // one is still in the task.
        finish();
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        // set the flag to clear the activities above MainActivity
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onPause() {

        if (mAdView != null) {
            // Pausing the banner before super.onPause stops its work while the screen is hidden;
            // onResume undoes this after super.onResume.
            mAdView.pause();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }

    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Every case builds the same GameActivity intent and differs only in the level key put
        // under LEVEL_EXTRA_TAG; an id not listed here does nothing.
        switch (v.getId()) {
            case R.id.android_lv1_imVi: {
                Intent intent = new Intent(LevelsActivity.this, GameActivity.class);
                // For example, tapping android_lv1_imVi sends LEVEL_ANDROID_LV1, and each other
                // tile sends its own LEVEL_*_LV1 constant.
                intent.putExtra(Constants.LEVEL_EXTRA_TAG, Constants.LEVEL_ANDROID_LV1);
                startActivity(intent);
                // Finishing removes the level list from the back stack, so it is built again, with
                // freshly read stars, the next time it opens.
                finish();
                break;
            }
            case R.id.pc_lv1_imVi: {
                Intent intent = new Intent(LevelsActivity.this, GameActivity.class);
                intent.putExtra(Constants.LEVEL_EXTRA_TAG, Constants.LEVEL_PC_LV1);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.ps1_lv1_imVi: {
                Intent intent = new Intent(LevelsActivity.this, GameActivity.class);
                intent.putExtra(Constants.LEVEL_EXTRA_TAG, Constants.LEVEL_PS1_LV1);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.ps2_lv1_imVi: {
                Intent intent = new Intent(LevelsActivity.this, GameActivity.class);
                intent.putExtra(Constants.LEVEL_EXTRA_TAG, Constants.LEVEL_PS2_LV1);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.ps4_lv1_imVi: {
                Intent intent = new Intent(LevelsActivity.this, GameActivity.class);
                intent.putExtra(Constants.LEVEL_EXTRA_TAG, Constants.LEVEL_PS4_LV1);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.all_games_lv1_imVi: {
                Intent intent = new Intent(LevelsActivity.this, GameActivity.class);
                intent.putExtra(Constants.LEVEL_EXTRA_TAG, Constants.LEVEL_ALL_GAMES_LV1);
                startActivity(intent);
                finish();
                break;
            }

        } //switch
    } //onClick


    /**
     * Each level picks one of three star images from its score in App, testing the highest
     * threshold first so only one branch applies. Thresholds differ: PC and PS2 use 100, 70 and
     * 35; Android, PS1 and PS4 use 50, 40 and 20; all games uses 350, 240 and 120. For example, a
     * PC score of 80 fails 100, passes 70 and shows stars_2. A score below the lowest threshold
     * sets nothing, leaving whatever image the layout gives. This runs only from onCreate, so
     * stars are not refreshed on resume.
     */
    private void setLevelsStars() {

        // Pc Lv 1
        if (App.getPcLv1Score() >= 100) {
            ((ImageView) findViewById(R.id.starsPcImageView)).setImageResource(R.drawable.stars_3);
        } else if (App.getPcLv1Score() >= 70) {
            ((ImageView) findViewById(R.id.starsPcImageView)).setImageResource(R.drawable.stars_2);
        } else if (App.getPcLv1Score() >= 35) {
            ((ImageView) findViewById(R.id.starsPcImageView)).setImageResource(R.drawable.stars_1);
        }

        // Android Lv 1
        if (App.getAndroidLv1Score() >= 50) {
            ((ImageView) findViewById(R.id.starsAndroidImageView)).setImageResource(R.drawable.stars_3);
        } else if (App.getAndroidLv1Score() >= 40) {
            ((ImageView) findViewById(R.id.starsAndroidImageView)).setImageResource(R.drawable.stars_2);
        } else if (App.getAndroidLv1Score() >= 20) {
            ((ImageView) findViewById(R.id.starsAndroidImageView)).setImageResource(R.drawable.stars_1);
        }

        // Ps 1 Lv 1
        if (App.getPs1Lv1Score() >= 50) {
            ((ImageView) findViewById(R.id.starsPs1ImageView)).setImageResource(R.drawable.stars_3);
        } else if (App.getPs1Lv1Score() >= 40) {
            ((ImageView) findViewById(R.id.starsPs1ImageView)).setImageResource(R.drawable.stars_2);
        } else if (App.getPs1Lv1Score() >= 20) {
            ((ImageView) findViewById(R.id.starsPs1ImageView)).setImageResource(R.drawable.stars_1);
        }

        // Ps 2 Lv 1
        if (App.getPs2Lv1Score() >= 100) {
            ((ImageView) findViewById(R.id.starsPs2ImageView)).setImageResource(R.drawable.stars_3);
        } else if (App.getPs2Lv1Score() >= 70) {
            ((ImageView) findViewById(R.id.starsPs2ImageView)).setImageResource(R.drawable.stars_2);
        } else if (App.getPs2Lv1Score() >= 35) {
            ((ImageView) findViewById(R.id.starsPs2ImageView)).setImageResource(R.drawable.stars_1);
        }

        // Ps 4 Lv 1
        if (App.getPs4Lv1Score() >= 50) {
            ((ImageView) findViewById(R.id.starsPs4ImageView)).setImageResource(R.drawable.stars_3);
        } else if (App.getPs4Lv1Score() >= 40) {
            ((ImageView) findViewById(R.id.starsPs4ImageView)).setImageResource(R.drawable.stars_2);
        } else if (App.getPs4Lv1Score() >= 20) {
            ((ImageView) findViewById(R.id.starsPs4ImageView)).setImageResource(R.drawable.stars_1);
        }

        // All Games Lv 1
        if (App.getAllGamesLv1Score() >= 350) {
            ((ImageView) findViewById(R.id.starsAllGamesImageView)).setImageResource(R.drawable.stars_3);
        } else if (App.getAllGamesLv1Score() >= 240) {
            ((ImageView) findViewById(R.id.starsAllGamesImageView)).setImageResource(R.drawable.stars_2);
        } else if (App.getAllGamesLv1Score() >= 120) {
            ((ImageView) findViewById(R.id.starsAllGamesImageView)).setImageResource(R.drawable.stars_1);
        }

    } //setLevelsStars()

} // LevelsActivity
