package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' listener (the real service is not rebuilt): the ad stand-ins
 * call it when a banner has loaded and when an interstitial has closed.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
