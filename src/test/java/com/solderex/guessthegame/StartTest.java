/*
 * Boots the application under Robolectric, checks that App.sp, the tracker and a loaded
 * interstitial ad exist, then starts the activity the manifest names as launcher and reads its
 * five menu lines with their typefaces.
 */
package com.solderex.guessthegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher starts App and the main menu. The README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsAppAndShowsMainMenu() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(App.sp);
        assertNotNull(App.tracker());
        // An ad must already be loaded at startup; after show() the second check expects a fresh
        // one to be loaded again.
        assertTrue(App.interstitialAd.isLoaded());
        App.interstitialAd.show();
        assertTrue("the next interstitial is requested", App.interstitialAd.isLoaded());

        // The launcher class comes from the package's launch intent, so the test follows the
        // manifest rather than naming an activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.sloganH1TextView, R.id.sloganH2TexView,
                R.id.playTextView, R.id.ratingTextView, R.id.helpTextView}) {
            TextView line = menu.findViewById(id);
            assertNotNull(line.getTypeface());
            shown.append(" | ").append(line.getText());
        }
        System.out.println(launcher.getSimpleName() + " is up:" + shown);
        // Each line was appended after a " | " separator, so the joined text also starts with one.
        assertEquals(" | Guess the game | by two pictures | Play | Rating | Help", shown.toString());
    }
}
