/*
 * Taps each main-menu entry and checks which activity it starts, through a helper that builds a
 * fresh MainActivity, clicks one view and expects the menu to finish. The Play test swaps App's
 * static interstitialAd for a new one whose listener counts closes. Here loadAd marks the ad ready
 * at once, and show clears that flag and reports a close, so the count shows on each tap whether
 * the menu loaded the ad or showed it.
 */
package com.solderex.guessthegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.solderex.guessthegame.App;
import com.solderex.guessthegame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main menu opens its screens and closes; Help says how to play and Back
 * returns to the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Builds a new menu on every call, so each tap starts from a fresh activity; the assertions
     * fail the calling test if the wrong screen starts or the menu stays open.
     */
    private static Intent tap(int id, Class<? extends Activity> expected) {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(id).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        assertTrue(menu.isFinishing());
        return started;
    }

    /** Puts an interstitial that counts its shows in place of App's; returns the count. */
    static int[] countShownInterstitials() {
        // A one-element array, so the anonymous listener can raise a count that the caller still
        // holds.
        final int[] closed = {0};
        // App.interstitialAd is static and outlives a single test; a new instance starts with
        // nothing loaded.
        App.interstitialAd = new InterstitialAd(RuntimeEnvironment.getApplication());
        App.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
            }
        });
        return closed;
    }

    @Test
    public void playOpensLevelsAndRequestsOrShowsTheInterstitial() {
        int[] closed = countShownInterstitials();
        // Keeps the installed instance so that the checks read this ad's own loaded flag.
        InterstitialAd ad = App.interstitialAd;

        tap(R.id.playTextView, LevelsActivity.class);
        // First tap: nothing is loaded yet, so the ad is expected to be requested (loaded becomes
        // true) but not shown, leaving the count at 0.
        assertTrue(ad.isLoaded());
        assertEquals(0, closed[0]);

        tap(R.id.playTextView, LevelsActivity.class);
        // Second tap: the ad is ready, so it is expected to be shown; show clears loaded and calls
        // onAdClosed, giving a count of 1 and isLoaded false, so no new load followed the show.
        assertEquals(1, closed[0]);
        assertFalse(ad.isLoaded());
    }

    @Test
    public void ratingOpensLeaders() {
        tap(R.id.ratingTextView, LeadersActivity.class);
    }

    @Test
    public void helpSaysHowToPlayAndBackReturnsToMenu() {
        tap(R.id.helpTextView, HelpActivity.class);
        // tap only checks the intent; Robolectric does not launch it, so Help is built separately.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView text = help.findViewById(R.id.help_texVi);
        assertNotNull(text.getTypeface());
        assertTrue(text.getText().toString().contains("Two pictures"));

        help.onBackPressed();
        Intent back = shadowOf(help).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP brings an existing menu forward and clears the activities above it, instead of
        // stacking a second menu.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(help.isFinishing());
    }
}
