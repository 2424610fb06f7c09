/*
 * Static helpers for one interstitial ad: load it, or show it once it has loaded, with both a live
 * and a test ad unit id kept here.
 */
package com.solderex.guessthegame.common;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Ads facility class
 */
abstract public class Ads {
    public static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";
    public static final String TEST_AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";

    public static void requestInterAd(InterstitialAd interAd) {
        // A plain request with no targeting; loading is asynchronous, so isLoaded stays false
        // until it completes.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interAd.loadAd(adRequest);
    }

    // Shows the interstitial if it is loaded, otherwise requests a new one.
    public static void showInterAd(InterstitialAd interAd) {
        if (interAd != null && interAd.isLoaded()) {
            interAd.show();
        } else {
            requestInterAd(interAd);
        }
    }

}
