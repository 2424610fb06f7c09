/*
 * Builds FinishActivity with the four string extras a round passes to it, then checks the score
 * text, the star count, the note for reaching the end, the best score App keeps and the screen
 * each button opens. tap() also checks that the finish screen closes itself.
 */
package com.solderex.guessthegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solderex.guessthegame.App;
import com.solderex.guessthegame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The finish screen shows the round's result and stars, keeps the level's best score and
 * leads on to the other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {

    /**
     * All four values travel as strings, the way GameActivityTest reads them back with
     * getStringExtra.
     */
    static FinishActivity finish(String level, int score, int questions, int questionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishActivity.class)
                .putExtra("game_score_result", String.valueOf(score))
                .putExtra("questions_quantity", String.valueOf(questions))
                .putExtra("question_id", String.valueOf(questionId))
                .putExtra("level", level);
        return Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
    }

    private static int stars(FinishActivity finish) {
        int shown = 0;
        for (int id : new int[]{R.id.star1_finish_imVi, R.id.star2_finish_imVi, R.id.star3_finish_imVi}) {
            shown += finish.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void showsTheResultAndKeepsTheBestScoreForTheLevelPicker() {
        // With the question id equal to the count, 100 of 100, the end note and sign-in button
        // show; 60 points in pc_lv1 earns one star and becomes the stored best.
        FinishActivity finish = finish("pc_lv1", 60, 100, 100);
        assertEquals("60", ((TextView) finish.findViewById(R.id.your_score_result_TexVi)).getText().toString());
        assertEquals(View.VISIBLE, finish.findViewById(R.id.reach_the_end_TexVi).getVisibility());
        assertEquals(View.VISIBLE, finish.findViewById(R.id.sign_in_button).getVisibility());
        assertEquals(1, stars(finish));
        assertEquals(60, App.getPcLv1Score());

        // With 41 of 100 the end note is not shown, and a lower score, 40 against the stored 60,
        // leaves the best untouched.
        finish = finish("pc_lv1", 40, 100, 41);
        assertFalse(finish.findViewById(R.id.reach_the_end_TexVi).isShown());
        assertEquals(60, App.getPcLv1Score());

        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
        // The level picker reads that stored best, so 60 for pc shows the one-star image.
        assertEquals(R.drawable.stars_1, LevelsActivityTest.starsOf(levels, R.id.starsPcImageView));
    }

    @Test
    public void starsFollowEachLevelGroupsThresholds() {
        // Thresholds differ by level group: 39 of 50 in android gives one star while 34 of 100 in
        // pc gives none; 40 of 50 and 70 of 100 both give two; 119 of 350 in all_games gives none
        // and 240 gives two; a full score gives three in each group tried.
        assertEquals(1, stars(finish("android_lv1", 39, 50, 40)));
        assertEquals(2, stars(finish("ps1_lv1", 40, 50, 41)));
        assertEquals(3, stars(finish("ps4_lv1", 50, 50, 50)));
        assertEquals(0, stars(finish("pc_lv1", 34, 100, 35)));
        assertEquals(2, stars(finish("ps2_lv1", 70, 100, 71)));
        assertEquals(3, stars(finish("ps2_lv1", 100, 100, 100)));
        assertEquals(0, stars(finish("all_games_lv1", 119, 350, 120)));
        assertEquals(2, stars(finish("all_games_lv1", 240, 350, 241)));
        assertEquals(3, stars(finish("all_games_lv1", 350, 350, 350)));
    }

    private static Intent tap(FinishActivity finish, int id, Class<? extends Activity> expected) {
        finish.findViewById(id).performClick();
        Intent started = shadowOf(finish).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        assertTrue(finish.isFinishing());
        return started;
    }

    @Test
    public void homeLevelsAndPlayAgainOpenTheirScreensAndBackReturnsToMenu() {
        tap(finish("ps1_lv1", 10, 50, 11), R.id.to_home_imVi, MainActivity.class);

        // An ad is loaded first so the levels tap has one to show; MenuTest's counter in closed[0]
        // must then read exactly 1.
        int[] closed = MenuTest.countShownInterstitials();
        App.interstitialAd.loadAd(null);
        tap(finish("ps1_lv1", 10, 50, 11), R.id.to_levels_imVi, LevelsActivity.class);
        assertEquals(1, closed[0]);

        Intent again = tap(finish("ps1_lv1", 10, 50, 11), R.id.play_again_imVi, GameActivity.class);
        // Play again restarts the same level by passing its name on.
        assertEquals("ps1_lv1", again.getStringExtra("level"));

        FinishActivity finish = finish("ps1_lv1", 10, 50, 11);
        // Back from the finish screen goes to MainActivity and finishes this one.
        finish.onBackPressed();
        Intent back = shadowOf(finish).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(finish.isFinishing());
    }
}
