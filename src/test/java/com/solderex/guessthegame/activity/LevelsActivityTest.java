/*
 * Drives the level picker through Robolectric: each test builds a fresh LevelsActivity with
 * setup(), which creates, starts and resumes it, then acts on its views and reads what it started
 * from the activity's shadow. Scores are set through App before the activity is built, because the
 * assertions expect the stars to reflect them as soon as setup returns. Intents the activity
 * starts are queued on the shadow and taken one at a time by getNextStartedActivity.
 */
package com.solderex.guessthegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.solderex.guessthegame.App;
import com.solderex.guessthegame.R;
import com.solderex.guessthegame.common.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The level picker shows stars from the stored best scores, starts a round on the tapped
 * level, shows its banner and goes back to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelsActivityTest {

    /**
     * Returns the resource id that the star image's drawable was created from, read through
     * Robolectric's drawable shadow, or 0 when the view holds no drawable; so 0 means no stars,
     * and any other value can be compared with R.drawable ids.
     */
    static int starsOf(LevelsActivity levels, int id) {
        ImageView stars = levels.findViewById(id);
        return stars.getDrawable() == null ? 0 : shadowOf(stars.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void starsFollowEachLevelsThresholds() {
        // Each level gets its own score so that each row checks that level's thresholds; the same
        // number gives different stars on different levels, e.g. 50 is expected to give three
        // stars on PS1, while 85 gives only two on PC.
        App.setPcLv1Score(85);
        App.setAndroidLv1Score(19);
        App.setPs1Lv1Score(50);
        App.setPs2Lv1Score(35);
        App.setPs4Lv1Score(40);
        App.setAllGamesLv1Score(239);
        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();

        assertEquals(R.drawable.stars_2, starsOf(levels, R.id.starsPcImageView));
        // 19 on Android is expected to leave the image empty rather than show a drawable, which is
        // why starsOf maps a null drawable to 0.
        assertEquals(0, starsOf(levels, R.id.starsAndroidImageView));
        assertEquals(R.drawable.stars_3, starsOf(levels, R.id.starsPs1ImageView));
        assertEquals(R.drawable.stars_1, starsOf(levels, R.id.starsPs2ImageView));
        assertEquals(R.drawable.stars_2, starsOf(levels, R.id.starsPs4ImageView));
        assertEquals(R.drawable.stars_1, starsOf(levels, R.id.starsAllGamesImageView));
    }

    @Test
    public void eachTileStartsARoundOnItsLevel() {
        // tiles and keys are parallel arrays: index i pairs a level tile with the Constants key
        // its round must receive.
        int[] tiles = {R.id.pc_lv1_imVi, R.id.android_lv1_imVi, R.id.ps1_lv1_imVi,
                R.id.ps2_lv1_imVi, R.id.ps4_lv1_imVi, R.id.all_games_lv1_imVi};
        String[] keys = {Constants.LEVEL_PC_LV1, Constants.LEVEL_ANDROID_LV1, Constants.LEVEL_PS1_LV1,
                Constants.LEVEL_PS2_LV1, Constants.LEVEL_PS4_LV1, Constants.LEVEL_ALL_GAMES_LV1};
        for (int i = 0; i < tiles.length; i++) {
            // A fresh picker for each tile, since a tap finishes it and the shadow's queue would
            // otherwise still hold intents from earlier taps.
            LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
            levels.findViewById(tiles[i]).performClick();
            Intent round = shadowOf(levels).getNextStartedActivity();
            assertEquals(GameActivity.class.getName(), round.getComponent().getClassName());
            // The level travels as a string extra under LEVEL_EXTRA_TAG, so a wrong key here would
            // start the round on another level.
            assertEquals(keys[i], round.getStringExtra(Constants.LEVEL_EXTRA_TAG));
            assertTrue(levels.isFinishing());
        }
    }

    @Test
    public void bannerShowsAndBackReturnsToMenu() {
        LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
        // The ad container is expected to be visible once setup returns.
        assertEquals(View.VISIBLE, levels.findViewById(R.id.adsLinearLayout).getVisibility());

        // Back is expected to start MainActivity explicitly and then finish, not only finish.
        levels.onBackPressed();
        Intent back = shadowOf(levels).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(levels.isFinishing());
        // Null here shows that Back started exactly one activity.
        assertNull(shadowOf(levels).getNextStartedActivity());
    }
}
