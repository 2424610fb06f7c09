/*
 * Application subclass that, when the process starts, creates a shared analytics tracker, loads
 * the default shared preferences and prepares one interstitial ad that is requested again each
 * time it is closed. All of these live in static fields, so other code reaches them through the
 * class instead of an instance. The score getters and setters read and write one integer per game
 * category in those preferences. They depend on onCreate having assigned sp first.
 */
package com.solderex.guessthegame;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.solderex.guessthegame.common.Ads;

public class App extends Application {

    public static final String APP_TRACKER_ID = "UA-XXXXXXXX-2";
    public static final String TEST_APP_TRACKER_ID = "UA-XXXXXXXX-4";

    private final static String SHOW_PRIVACY_POLICY_DIALOG = "show_privacy_policy_dialog";
    public static SharedPreferences sp;
    private static GoogleAnalytics analytics;
    private static Tracker tracker;
    public static InterstitialAd interstitialAd;

    public static GoogleAnalytics analytics() {
        return analytics;
    }
    public static Tracker tracker() {
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initGoogleAnalytics();
        // sp must be set before any score getter or setter runs, since each one calls a method on
        // it and would throw a NullPointerException while it is null.
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        initInterAd();
    }

    private void initInterAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Asking for a new ad from onAdClosed means a fresh ad starts loading right after each one
        // is dismissed, ready for the next time it is shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Ads.requestInterAd(interstitialAd);
            }
        });

        // First request, so an ad can be loading before anything tries to show it.
        Ads.requestInterAd(interstitialAd);
    }

    private void initGoogleAnalytics() {
        analytics = GoogleAnalytics.getInstance(this);
        // The tracker is always built from the live ID; the test ID is not used here.
        tracker = analytics.newTracker(APP_TRACKER_ID);
        // Uncaught exceptions and activity starts are reported without further calls from other
        // code.
        tracker.enableExceptionReporting(true);
        tracker.enableAutoActivityTracking(true);
    }

    private static final String PC_LV1_SCORE = "pc_lv1_score";
    private static final String ANDROID_LV1_SCORE = "android_lv1_score";
    private static final String PS1_LV1_SCORE = "ps1_lv1_score";
    private static final String PS2_LV1_SCORE = "ps2_lv1_score";
    private static final String PS4_LV1_SCORE = "ps4_lv1_score";
    private static final String ALL_GAMES_LV1_SCORE = "all_games_lv1_score";

    /**
     * Returned for a category whose score was never saved, so a new install reads zero everywhere.
     */
    private static final int DEFAULT_SCORE_VALUE = 0;

    public static int getPcLv1Score() {
        return sp.getInt(PC_LV1_SCORE, DEFAULT_SCORE_VALUE);
    }

    public static void setPcLv1Score(int value) {
        // commit writes to storage synchronously on the calling thread before returning; each
        // setter below works the same way.
        sp.edit().putInt(PC_LV1_SCORE, value).commit();
    }

    public static int getAndroidLv1Score() {
        return sp.getInt(ANDROID_LV1_SCORE, DEFAULT_SCORE_VALUE);
    }

    public static void setAndroidLv1Score(int value) {
        sp.edit().putInt(ANDROID_LV1_SCORE, value).commit();
    }

    public static int getPs1Lv1Score() {
        return sp.getInt(PS1_LV1_SCORE, DEFAULT_SCORE_VALUE);
    }

    public static void setPs1Lv1Score(int value) {
        sp.edit().putInt(PS1_LV1_SCORE, value).commit();
    }

    public static int getPs2Lv1Score() {
        return sp.getInt(PS2_LV1_SCORE, DEFAULT_SCORE_VALUE);
    }

    public static void setPs2Lv1Score(int value) {
        sp.edit().putInt(PS2_LV1_SCORE, value).commit();
    }

    public static int getPs4Lv1Score() {
        return sp.getInt(PS4_LV1_SCORE, DEFAULT_SCORE_VALUE);
    }

    public static void setPs4Lv1Score(int value) {
        sp.edit().putInt(PS4_LV1_SCORE, value).commit();
    }

    public static int getAllGamesLv1Score() {
        return sp.getInt(ALL_GAMES_LV1_SCORE, DEFAULT_SCORE_VALUE);
    }

    public static void setAllGamesLv1Score(int value) {
        sp.edit().putInt(ALL_GAMES_LV1_SCORE, value).commit();
    }
}
