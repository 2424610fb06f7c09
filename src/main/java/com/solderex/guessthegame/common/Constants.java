package com.solderex.guessthegame.common;

/**
 * Extra tags names in a separate class to avoid mistypes
 */
public class Constants {

    // Extras of the intent tags (used for passing settings between activities)
    // Level tag
    public static final String LEVEL_EXTRA_TAG = "level";
    // Levels values
    public static final String LEVEL_PC_LV1 = "pc_lv1";
    /**
     * Level keys sent as the LEVEL_EXTRA_TAG extra from LevelsActivity. Each tile needs its own
     * distinct value, and the reading side should compare against these same constants.
     */
    public static final String LEVEL_ANDROID_LV1 = "android_lv1";
    public static final String LEVEL_PS1_LV1 = "ps1_lv1";
    public static final String LEVEL_PS2_LV1 = "ps2_lv1";
    public static final String LEVEL_PS4_LV1 = "ps4_lv1";
    public static final String LEVEL_ALL_GAMES_LV1 = "all_games_lv1";
    // Quantity of questions tag
    public static final String QUESTIONS_QUANTITY_EXTRA_TAG = "questions_quantity";

    // Game result score tag
    public static final String GAME_SCORE_RESULT_EXTRA_TAG = "game_score_result";

    // Question id tag
    public static final String QUESTION_ID_EXTRA_TAG = "question_id";
}
