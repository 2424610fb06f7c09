package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' API client (the real sign-in service is not rebuilt): it only holds
 * whether the player is signed in, which lasts for the app's process.
 */
public class GoogleApiClient {

    private static volatile boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }
}
