package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the BaseGameUtils helper activity (the real sign-in service is not rebuilt). On
 * start it connects silently: signed in earlier in this process, onSignInSucceeded, else
 * onSignInFailed. A sign-in the player starts is accepted at once.
 */
public abstract class BaseGameActivity extends Activity {

    private final GoogleApiClient apiClient = new GoogleApiClient();

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (apiClient.isConnected()) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }

    public void beginUserInitiatedSignIn() {
        apiClient.connect();
        onSignInSucceeded();
    }
}
