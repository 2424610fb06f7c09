package com.google.android.gms.analytics;

/**
 * Stand-in for Google Analytics' tracker (the real service is not rebuilt): it sends nothing.
 */
public class Tracker {

    Tracker() {
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAutoActivityTracking(boolean enable) {
    }
}
