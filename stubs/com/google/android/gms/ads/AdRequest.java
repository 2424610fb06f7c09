package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' request (the real service is not rebuilt): it carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
