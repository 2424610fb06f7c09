/*
 * Checks what the game sends to Play Games by reading the lines that Games.Achievements.unlock and
 * Games.Leaderboards.submitScore log under Games.TAG, each a method name followed by its
 * arguments. Sign-in state is a static flag in GoogleApiClient that every activity's client
 * shares, so it carries over from one test to the next; the @Before hook and afterSignIn
 * disconnect so that each case starts signed out. On start, BaseGameActivity calls
 * onSignInSucceeded or onSignInFailed according to that flag.
 */
package com.solderex.guessthegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.games.Games;
import com.solderex.guessthegame.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in, achievements by the level's thresholds, the score on the level's
 * leaderboard, and the leaders screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {

    @Before
    public void signOut() {
        // Any activity's client clears the shared flag; a LeadersActivity is built only to reach
        // one.
        Robolectric.buildActivity(LeadersActivity.class).setup().get().getApiClient().disconnect();
    }

    /**
     * Returns the lines logged since the previous call and resets ShadowLog, so each call sees
     * only what came after the one before.
     */
    private static List<String> sent() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Games.TAG)) {
            sent.add(item.msg);
        }
        ShadowLog.reset();
        return sent;
    }

    private static List<String> afterSignIn(String level, int score) {
        // Built while signed out, so the next check expects nothing sent yet.
        FinishActivity finish = FinishActivityTest.finish(level, score, 50, 1);
        assertEquals(List.of(), sent());
        // The tap is expected to sign in; once signed in, the button hides and the level's
        // achievements and score go out.
        finish.findViewById(R.id.sign_in_button).performClick();
        assertEquals(View.GONE, finish.findViewById(R.id.sign_in_button).getVisibility());
        List<String> sent = sent();
        // Disconnects so that the next call starts signed out again.
        finish.getApiClient().disconnect();
        return sent;
    }

    @Test
    public void signInUnlocksTheLevelsAchievementsAndSubmitsTheScore() {
        // 280 on all games unlocks four ranks, in order, and submits the raw score to that level's
        // board.
        assertEquals(List.of("unlock achievement_all_games__beginner", "unlock achievement_all_games__amateur",
                "unlock achievement_all_games__regular", "unlock achievement_all_games__professional",
                "submitScore leaderboard_all_games_total_score 280"), afterSignIn("all_games_lv1", 280));

        // Signed in already: the finish screen sends at once.
        FinishActivity signedIn = FinishActivityTest.finish("ps4_lv1", 3, 50, 3);
        // Signing in sets the shared flag, so the next finish screen is already connected on start
        // and sends without a tap.
        signedIn.beginUserInitiatedSignIn();
        // Drops what this first screen sent on sign-in, so the next assertion sees only the second
        // screen's lines.
        sent();
        FinishActivityTest.finish("ps4_lv1", 20, 50, 20);
        // 20 on PS4 unlocks only the one-star achievement, and the score still goes to the board.
        assertEquals(List.of("unlock achievement_ps4_lv1_onestar_rank",
                "submitScore leaderboard_ps4_lv1_total_score 20"), sent());
    }

    @Test
    public void achievementsFollowEachLevelsThresholds() {
        assertEquals(List.of("unlock achievement_all_games__beginner", "unlock achievement_all_games__amateur",
                "unlock achievement_all_games__regular", "unlock achievement_all_games__professional",
                "unlock achievement_all_games__top_player",
                "submitScore leaderboard_all_games_total_score 350"), afterSignIn("all_games_lv1", 350));
        // 69 on all games unlocks nothing, yet the score is still submitted, so submitting does
        // not wait for any threshold.
        assertEquals(List.of("submitScore leaderboard_all_games_total_score 69"), afterSignIn("all_games_lv1", 69));
        // Ids differ in form between levels: the PC, PS1 and PS2 ids carry no lv1 part while the
        // Android and PS4 ids do, and each must match exactly.
        assertEquals(List.of("unlock achievement_pc_onestar_rank", "unlock achievement_pc_twostar_rank",
                "submitScore leaderboard_pc_total_score 70"), afterSignIn("pc_lv1", 70));
        assertEquals(List.of("submitScore leaderboard_ps2_total_score 34"), afterSignIn("ps2_lv1", 34));
        // 50 on Android unlocks all three ranks; the ids are compared as written, including
        // "treestar".
        assertEquals(List.of("unlock achievement_android_lv1_onestar_rank", "unlock achievement_android_lv1_twostar_rank",
                "unlock achievement_android_lv1_treestar_rank",
                "submitScore leaderboard_android_lv1_total_score 50"), afterSignIn("android_lv1", 50));
        assertEquals(List.of("unlock achievement_ps1_onestar_rank",
                "submitScore leaderboard_ps1_total_score 39"), afterSignIn("ps1_lv1", 39));
    }

    @Test
    public void leadersButtonsSignInWhenSignedOutElseOpenTheirBoard() {
        LeadersActivity leaders = Robolectric.buildActivity(LeadersActivity.class).setup().get();
        assertEquals(View.VISIBLE, leaders.findViewById(R.id.adsLinearLayout).getVisibility());
        ShadowActivity shadow = shadowOf(leaders);

        // Signed out by @Before, the tap signs in instead of opening a screen, so nothing is
        // started for a result.
        leaders.findViewById(R.id.all_achievements_leaders_texVi).performClick();
        assertNull(shadow.getNextStartedActivityForResult());
        assertTrue(leaders.getApiClient().isConnected());

        // Now signed in, the same tap opens the achievements screen with request code 1.
        leaders.findViewById(R.id.all_achievements_leaders_texVi).performClick();
        ShadowActivity.IntentForResult shown = shadow.getNextStartedActivityForResult();
        assertEquals(1, shown.requestCode);
        assertEquals(Games.ACTION_SHOW_ACHIEVEMENTS, shown.intent.getAction());

        // buttons and boards are parallel arrays; every leaderboard screen uses request code 2 and
        // names its board by the string resource's value.
        int[] buttons = {R.id.pc_lv1_leaders_texVi, R.id.android_lv1_leaders_texVi, R.id.ps1_lv1_leaders_texVi,
                R.id.ps2_lv1_leaders_texVi, R.id.ps4_lv1_leaders_texVi, R.id.all_games_lv1_leaders_texVi};
        int[] boards = {R.string.leaderboard_pc_total_score, R.string.leaderboard_android_lv1_total_score,
                R.string.leaderboard_ps1_total_score, R.string.leaderboard_ps2_total_score,
                R.string.leaderboard_ps4_lv1_total_score, R.string.leaderboard_all_games_total_score};
        for (int i = 0; i < buttons.length; i++) {
            leaders.findViewById(buttons[i]).performClick();
            shown = shadow.getNextStartedActivityForResult();
            assertEquals(2, shown.requestCode);
            assertEquals(leaders.getString(boards[i]), shown.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));

            // Each button is also tried signed out: it must sign in and open nothing, which leaves
            // the client connected for the next button's first tap.
            leaders.getApiClient().disconnect();
            leaders.findViewById(buttons[i]).performClick();
            assertNull(shadow.getNextStartedActivityForResult());
            assertTrue(leaders.getApiClient().isConnected());
        }

        // Empties the started-intent queue, so the next read can only return what Back starts.
        shadow.clearNextStartedActivities();
        leaders.onBackPressed();
        Intent back = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(leaders.isFinishing());
    }
}
