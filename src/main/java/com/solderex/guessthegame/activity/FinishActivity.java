/*
 * Shows the end-of-round screen. It reads the round's score, question counters and level from the
 * launching Intent, then displays the score, an end-reached label and zero to three stars, and
 * loads a banner ad. When the inherited Play Games sign-in reports success or failure, it unlocks
 * score-based achievements and submits the score to the level's leaderboard, but only while
 * connected. It also records a new local best score for the level whether or not the client is
 * connected. Two "added" flags allow one submission per activity instance, while still letting a
 * later successful sign-in retry what a disconnected attempt skipped. Taps on the three image
 * buttons open the home, levels or game screen and finish this one.
 */
package com.solderex.guessthegame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.solderex.guessthegame.App;
import com.solderex.guessthegame.R;
import com.solderex.guessthegame.common.Ads;
import com.solderex.guessthegame.common.Constants;
import com.solderex.guessthegame.common.Util;

/**
 * Relies on BaseGameActivity for the API client, the sign-in callbacks and
 * beginUserInitiatedSignIn, and handles every click on this screen itself through onClick.
 */
public class FinishActivity extends BaseGameActivity implements View.OnClickListener {

    // score
    private int mScoreResult;
    // question id
    private String mQuestionId;
    // question quantity
    private String mQuestionsQuantity;
    // level
    private String mLevel;
    /**
     * Becomes true only once addAchievement has run with a connected client; it stays false after
     * a disconnected attempt, so the next sign-in callback tries again.
     */
    private boolean mIsAchievementAdded;
    /**
     * Set by addScore only when the client was connected, so the local best check also repeats on
     * each sign-in callback until one arrives while connected.
     */
    private boolean mIsScoreAdded;
    // AD banner
    private AdView mAdView;
    /**
     * Made visible by onSignInFailed and hidden by onSignInSucceeded; before the first callback
     * its visibility comes from the layout.
     */
    private SignInButton mSignInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        // Both flags start false for each new instance, so nothing counts as submitted yet.
        mIsAchievementAdded = false;
        mIsScoreAdded = false;

        // A tap on this button reaches onClick, which starts beginUserInitiatedSignIn.
        mSignInButton = (SignInButton) findViewById(R.id.sign_in_button);
        mSignInButton.setOnClickListener(this);

        // Text views
        TextView yourScoreResult = (TextView) findViewById(R.id.your_score_result_TexVi);
        TextView reachTheEndTexVi = (TextView) findViewById(R.id.reach_the_end_TexVi);
        TextView yourScoreTexVi = (TextView) findViewById(R.id.your_score_TexVi);
        // Image views
        ImageView toHomeImVi = (ImageView) findViewById(R.id.to_home_imVi);
        ImageView toLevelsImVi = (ImageView) findViewById(R.id.to_levels_imVi);
        ImageView playAgainImVi = (ImageView) findViewById(R.id.play_again_imVi);
        // Set custom fonts
        Util.setMainGameFont(yourScoreResult, this);
        Util.setMainGameFont(yourScoreTexVi, this);
        Util.setMainGameFont(reachTheEndTexVi, this);
        // Set OnClickListener for image views
        toHomeImVi.setOnClickListener(this);
        playAgainImVi.setOnClickListener(this);
        toLevelsImVi.setOnClickListener(this);
        // Get score, question id and level from the intent

        Intent intent = getIntent();
        // The score arrives as a string extra and must hold a decimal integer; Integer.parseInt
        // throws NumberFormatException when the extra is missing or not a number, and onCreate
        // stops there.
        mScoreResult = Integer.parseInt(intent.getStringExtra(Constants.GAME_SCORE_RESULT_EXTRA_TAG));
        // Quantity and id are kept as strings. The end-reached check calls equals on the quantity,
        // so it must be non-null; a null question id simply fails the match.
        mQuestionsQuantity = intent.getStringExtra(Constants.QUESTIONS_QUANTITY_EXTRA_TAG);
        mQuestionId = intent.getStringExtra(Constants.QUESTION_ID_EXTRA_TAG);
        // This level string selects the star thresholds, the achievements, the leaderboard and the
        // local best slot, and is passed back to GameActivity on play again. showStars
        // dereferences it, so it must be non-null.
        mLevel = intent.getStringExtra(Constants.LEVEL_EXTRA_TAG);
        // Set score result to TextView
        yourScoreResult.setText(String.valueOf(mScoreResult));
        // Show "Reach the end" TextView if player reached the end of level
        if (mQuestionsQuantity.equals(mQuestionId)) {
            // The label appears only when both extras are equal text, for example quantity "15"
            // and id "15"; otherwise it keeps the layout's visibility.
            reachTheEndTexVi.setVisibility(View.VISIBLE);
        }
        // Show awarded stars
        showStars();

        // Init Ad Banner
        initBanner();


    }

    // Get AdView and make appropriate AD request
    private void initBanner() {
        // Get AdView by its ID
        mAdView = (AdView) findViewById(R.id.adView);
        // Creating advertisement
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the start to Google Analytics, paired with the stop report in onStop, so the
        // screen is tracked while visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onBackPressed() {
        // finish only marks this activity to close, so the startActivity call below still runs
        // from it.
        finish();
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the
        // task, so back leads straight home.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void onPause() {
        // mAdView is assigned only at the end of onCreate, so each lifecycle hook checks it for
        // null first. Here the ad pauses before super.onPause, the reverse of the order in
        // onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy, after which mAdView must not be used.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; case labels require the R.id values to be compile-time
        // constants, and any other id falls to default and does nothing.
        int id = v.getId();
        switch (id) {
            case R.id.sign_in_button:
                // Starts the base class's interactive sign-in; its outcome comes back through
                // onSignInSucceeded or onSignInFailed.
                beginUserInitiatedSignIn();
                break;
            case R.id.to_home_imVi:
                // Unlike onBackPressed, no FLAG_ACTIVITY_CLEAR_TOP is set on this path.
                Intent intentMainActivity = new Intent(this, MainActivity.class);
                startActivity(intentMainActivity);
                finish();
                break;
            case R.id.to_levels_imVi:

                Intent intentLevelsActivity = new Intent(this, LevelsActivity.class);
                startActivity(intentLevelsActivity);
                // Show interstitial AD
                Ads.showInterAd(App.interstitialAd);
                finish();
                break;
            case R.id.play_again_imVi:
                Intent intentGameActivity = new Intent(this, GameActivity.class);
                // Only the level extra is forwarded; the score and question extras are not passed
                // to the new game.
                intentGameActivity.putExtra(Constants.LEVEL_EXTRA_TAG, mLevel);
                startActivity(intentGameActivity);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called by the base class when sign-in fails. The button is shown so the player can try
     * again. addAchievement does nothing while disconnected, but addScore still updates the local
     * best score.
     */
    @Override
    public void onSignInFailed() {
        // Show sign-in button
        mSignInButton.setVisibility(View.VISIBLE);
        // The flags stop a repeated callback from unlocking or submitting a second time within
        // this instance.
        if (!mIsAchievementAdded) {
            // Add achievement depends on earned score
            addAchievement(mScoreResult);
        }
        if (!mIsScoreAdded) {
            // Add score depends on level
            addScore(mScoreResult);
        }
    }

    /**
     * On success the button is hidden, and any step not yet done while connected runs now. For
     * example, if a failed attempt left both flags false, a later success submits both.
     */
    @Override
    public void onSignInSucceeded() {
        // Hide sign-in button
        mSignInButton.setVisibility(View.GONE);
        if (!mIsAchievementAdded) {
            // Add achievement depends on earned score
            addAchievement(mScoreResult);
        }
        if (!mIsScoreAdded) {
            // Add score depends on level
            addScore(mScoreResult);
        }
    }

    /**
     * Picks the star count from the level and the score. Each if/else-if chain stops at the
     * highest tier reached and shows stars 1 through n, and a level that matches none of the
     * constants shows no stars. Example: on the Android level a score of 45 fails >= 50 but passes
     * >= 40, so stars 1 and 2 appear.
     */
    private void showStars() {

        // Android, PS1 or PS4
        if (mLevel.equals(Constants.LEVEL_ANDROID_LV1)
                || mLevel.equals(Constants.LEVEL_PS1_LV1) || mLevel.equals(Constants.LEVEL_PS4_LV1)
           ) {
            // Android, PS1 and PS4 share the thresholds 20, 40 and 50; below 20 every star keeps
            // the visibility set in the layout.
            if (mScoreResult >= 50) {
                findViewById(R.id.star1_finish_imVi).setVisibility(View.VISIBLE);
                findViewById(R.id.star2_finish_imVi).setVisibility(View.VISIBLE);
                findViewById(R.id.star3_finish_imVi).setVisibility(View.VISIBLE);
            } else if (mScoreResult >= 40) {
                findViewById(R.id.star1_finish_imVi).setVisibility(View.VISIBLE);
                findViewById(R.id.star2_finish_imVi).setVisibility(View.VISIBLE);
            } else if (mScoreResult >= 20) {
                findViewById(R.id.star1_finish_imVi).setVisibility(View.VISIBLE);
            }
        }

        // PC or PS2
        if (mLevel.equals(Constants.LEVEL_PC_LV1) || mLevel.equals(Constants.LEVEL_PS2_LV1)

                ) {
            // PC and PS2 use 35, 70 and 100; for example, 69 gives one star and 70 gives two.
            if (mScoreResult >= 100) {
                findViewById(R.id.star1_finish_imVi).setVisibility(View.VISIBLE);
                findViewById(R.id.star2_finish_imVi).setVisibility(View.VISIBLE);
                findViewById(R.id.star3_finish_imVi).setVisibility(View.VISIBLE);
            } else if (mScoreResult >= 70) {
                findViewById(R.id.star1_finish_imVi).setVisibility(View.VISIBLE);
                findViewById(R.id.star2_finish_imVi).setVisibility(View.VISIBLE);
            } else if (mScoreResult >= 35) {
                findViewById(R.id.star1_finish_imVi).setVisibility(View.VISIBLE);
            }
        }

        //All games level
        if (mLevel.equals(Constants.LEVEL_ALL_GAMES_LV1)
                ) {
            // All-games thresholds are 120, 240 and 350; for example, 300 passes >= 240 but not >=
            // 350, so two stars show.
            if (mScoreResult >= 350) {
                findViewById(R.id.star1_finish_imVi).setVisibility(View.VISIBLE);
                findViewById(R.id.star2_finish_imVi).setVisibility(View.VISIBLE);
                findViewById(R.id.star3_finish_imVi).setVisibility(View.VISIBLE);
            } else if (mScoreResult >= 240) {
                findViewById(R.id.star1_finish_imVi).setVisibility(View.VISIBLE);
                findViewById(R.id.star2_finish_imVi).setVisibility(View.VISIBLE);
            } else if (mScoreResult >= 120) {
                findViewById(R.id.star1_finish_imVi).setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Unlocks achievements for the current level only while the API client is connected; otherwise
     * it returns without setting the flag, so a later sign-in callback retries. Each tier also
     * unlocks every lower tier of the same level, so a first high score earns all of them at once.
     */
    private void addAchievement(int score) {
        if (getApiClient().isConnected()) {
//          All games
            if (mLevel.equals(Constants.LEVEL_ALL_GAMES_LV1)
                    ) {
                // Top player
                if (mScoreResult >= 350) {
                    // A score of 350 or more unlocks all five all-games achievements.
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__beginner));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__amateur));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__regular));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__professional));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__top_player));
                }
                // Professional
                else if (mScoreResult >= 280) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__beginner));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__amateur));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__regular));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__professional));
                }
                // Regular
                else if (mScoreResult >= 210) {
                    // All-games achievement steps of 70, 140, 210, 280 and 350 differ from the
                    // star steps. For example, 230 unlocks beginner, amateur and regular but shows
                    // only one star, since 230 is below 240.
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__beginner));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__amateur));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__regular));
                }
                // Amateur
                else if (mScoreResult >= 140) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__beginner));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__amateur));
                }
                // Beginner
                else if (mScoreResult >= 70) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_all_games__beginner));
                }
            }
//          PC
            if (mLevel.equals(Constants.LEVEL_PC_LV1)) {
                // 3 stars
                if (mScoreResult >= 100) {
                    // PC ranks use the same 35/70/100 thresholds as the PC stars, so the ranks
                    // unlocked match the stars shown.
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_pc_onestar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_pc_twostar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_pc_treestar_rank));
                }
                // 2 stars
                else if (mScoreResult >= 70) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_pc_onestar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_pc_twostar_rank));
                }
                // 1 star
                else if (mScoreResult >= 35) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_pc_onestar_rank));
                }
            }

//          Android
            if (mLevel.equals(Constants.LEVEL_ANDROID_LV1)) {
                // 3 stars
                if (mScoreResult >= 50) {
                    // Android ranks follow the Android star thresholds of 20, 40 and 50.
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_android_lv1_onestar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_android_lv1_twostar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_android_lv1_treestar_rank));
                }
                // 2 stars
                else if (mScoreResult >= 40) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_android_lv1_onestar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_android_lv1_twostar_rank));
                }
                // 1 star
                else if (mScoreResult >= 20) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_android_lv1_onestar_rank));
                }
            }

//          PS1
            if (mLevel.equals(Constants.LEVEL_PS1_LV1)) {
                // 3 stars
                if (mScoreResult >= 50) {
                    // PS1 ranks use the same 20/40/50 steps as the PS1 stars.
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps1_onestar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps1_twostar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps1_treestar_rank));
                }
                // 2 stars
                else if (mScoreResult >= 40) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps1_onestar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps1_twostar_rank));
                }
                // 1 star
                else if (mScoreResult >= 20) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps1_onestar_rank));
                }
            }

//          PS2
            if (mLevel.equals(Constants.LEVEL_PS2_LV1)) {
                // 3 stars
                if (mScoreResult >= 100) {
                    // PS2 ranks use the 35/70/100 steps shared with the PC level.
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps2_onestar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps2_twostar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps2_treestar_rank));
                }
                // 2 stars
                else if (mScoreResult >= 70) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps2_onestar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps2_twostar_rank));
                }
                // 1 star
                else if (mScoreResult >= 35) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps2_onestar_rank));
                }
            }

//          PS4
            if (mLevel.equals(Constants.LEVEL_PS4_LV1)) {
                // 3 stars
                if (mScoreResult >= 50) {
                    // PS4 ranks use the 20/40/50 steps, matching the PS4 stars.
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps4_lv1_onestar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps4_lv1_twostar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps4_lv1_treestar_rank));
                }
                // 2 stars
                else if (mScoreResult >= 40) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps4_lv1_onestar_rank));
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps4_lv1_twostar_rank));
                }
                // 1 star
                else if (mScoreResult >= 20) {
                    Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_ps4_lv1_onestar_rank));
                }
            }

            // Set achievement was added
            mIsAchievementAdded = true;
        }
    }

    /**
     * When connected, submits the score to the leaderboard for the level, then keeps a local best
     * score for that level. The local value is replaced only by a strictly higher score, so
     * repeated calls are harmless: with 40 stored, a new 40 changes nothing and 45 replaces it.
     */
    private void addScore(int score) {
        if (getApiClient().isConnected()) {
            // A switch on a String throws NullPointerException for a null level, and its case
            // labels need every Constants level value to be a compile-time constant String.
            switch (mLevel) {
                case Constants.LEVEL_PC_LV1:
                    Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_pc_total_score), score);
                    break;
                case Constants.LEVEL_ANDROID_LV1:
                    Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_android_lv1_total_score), score);
                    break;
                case Constants.LEVEL_PS1_LV1:
                    Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_ps1_total_score), score);
                    break;
                case Constants.LEVEL_PS2_LV1:
                    Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_ps2_total_score), score);
                    break;
                case Constants.LEVEL_PS4_LV1:
                    Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_ps4_lv1_total_score), score);
                    break;
                case Constants.LEVEL_ALL_GAMES_LV1:
                    Games.Leaderboards.submitScore(getApiClient(), getString(R.string.leaderboard_all_games_total_score), score);
                    break;
            }
            // Set even when no case matched, so an unrecognised level is not retried on later
            // callbacks.
            mIsScoreAdded = true;
        }
        // Keep the best local score for the level
        switch (mLevel) {
            // This part runs whether or not the client is connected, so a player who never signs
            // in still keeps a local best score.
            case Constants.LEVEL_PC_LV1:
                if (score > App.getPcLv1Score()) {
                    App.setPcLv1Score(score);
                }
                break;
            case Constants.LEVEL_ANDROID_LV1:
                if (score > App.getAndroidLv1Score()) {
                    App.setAndroidLv1Score(score);
                }
                break;
            case Constants.LEVEL_PS1_LV1:
                if (score > App.getPs1Lv1Score()) {
                    App.setPs1Lv1Score(score);
                }
                break;
            case Constants.LEVEL_PS2_LV1:
                if (score > App.getPs2Lv1Score()) {
                    App.setPs2Lv1Score(score);
                }
                break;
            case Constants.LEVEL_PS4_LV1:
                if (score > App.getPs4Lv1Score()) {
                    App.setPs4Lv1Score(score);
                }
                break;
            case Constants.LEVEL_ALL_GAMES_LV1:
                if (score > App.getAllGamesLv1Score()) {
                    App.setAllGamesLv1Score(score);
                }
                break;
        }
    }

}
