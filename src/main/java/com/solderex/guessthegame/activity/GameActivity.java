package com.solderex.guessthegame.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.solderex.guessthegame.R;
import com.solderex.guessthegame.common.Constants;
import com.solderex.guessthegame.common.Sounds;
import com.solderex.guessthegame.common.Util;
import com.solderex.guessthegame.levels.AllGamesQuestionsStorage;
import com.solderex.guessthegame.levels.AndroidQuestionsStorage;
import com.solderex.guessthegame.levels.PcQuestionsStorage;
import com.solderex.guessthegame.levels.PlayStation1QuestionsStorage;
import com.solderex.guessthegame.levels.PlayStation2QuestionsStorage;
import com.solderex.guessthegame.levels.PlayStation4QuestionsStorage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * Runs one timed round. Each question shows two images and four answer texts, one of them right.
 * Tapping an answer scores it and moves on at once. The round ends when the questions run out or
 * the clock reaches zero, and leaving the screen ends it too.
 */
public class GameActivity extends Activity implements View.OnClickListener {

    /**
     * Passed to Vibrator.vibrate as a duration in milliseconds, so each tap gives a 15 ms pulse.
     */
    private static final int VIBRATION_DURATION = 15;

    private int mQuestionId;
    private String mLevel;
    private ArrayList<String[]> mQuestionsList;
    private int mScore;
    /**
     * The timer thread counts this down and checkAnswer raises it on the UI thread; volatile makes
     * each thread see the other's writes, and both change it holding the activity's lock so that
     * neither change is lost.
     */
    private volatile int mTimer;
    private int mPoints;
    private int mTrueAnswersForPoints;
    private Thread mTimerThread;
    private volatile boolean mFinishStarted;
    private Vibrator mVibrator;
    private Sounds mSounds;
    /**
     * After nextQuestion this holds only the three wrong-answer buttons, and hideWrongAnswers
     * relies on that.
     */
    private LinkedList<TextView> mAllAnswerBtList;

    private ImageView mQuestion1ImVi;
    private ImageView mQuestion2ImVi;
    private TextView mAnswer1TexVi;
    private TextView mAnswer2TexVi;
    private TextView mAnswer3TexVi;
    private TextView mAnswer4TexVi;
    private ImageView mHide1AnswerImVi;
    private ImageView mHide2AnswerImVi;
    private TextView mScoreTexVi;
    private TextView mTimerTexVi;
    private TextView mPointsTexVi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        //get Vibrator instance
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        //init mSounds class
        mSounds = new Sounds(this);

        //init level attribute
        mLevel = getIntent().getStringExtra(Constants.LEVEL_EXTRA_TAG);

        //init main questions list depending on level
        mQuestionsList = getQuestionListByLevel(mLevel);

        //init variables
        mQuestionId = -1;
        // mQuestionId begins at -1 so that the first nextQuestion call lands on index 0.
        mScore = 0;
        // Three points at the start pay for both hide buttons on the first question. The round
        // clock starts at 25 seconds.
        mPoints = 3;
        mTimer = 25;
        mTrueAnswersForPoints = 0;

        //init all views
        mQuestion1ImVi = (ImageView) findViewById(R.id.question_1_imVi);
        mQuestion2ImVi = (ImageView) findViewById(R.id.question_2_imVi);
        mAnswer1TexVi = (TextView) findViewById(R.id.answer_1_texVi);
        mAnswer2TexVi = (TextView) findViewById(R.id.answer_2_texVi);
        mAnswer3TexVi = (TextView) findViewById(R.id.answer_3_texVi);
        mAnswer4TexVi = (TextView) findViewById(R.id.answer_4_texVi);
        mHide1AnswerImVi = (ImageView) findViewById(R.id.hide_answer_1_imVi);
        mHide2AnswerImVi = (ImageView) findViewById(R.id.hide_answer_2_imVi);
        mScoreTexVi = (TextView) findViewById(R.id.score_texVi);
        mTimerTexVi = (TextView) findViewById(R.id.timer_texVi);
        mPointsTexVi = (TextView) findViewById(R.id.points_texVi);

        //set font
        Util.setMainGameFont(mAnswer1TexVi, this);
        Util.setMainGameFont(mAnswer2TexVi, this);
        Util.setMainGameFont(mAnswer3TexVi, this);
        Util.setMainGameFont(mAnswer4TexVi, this);
        Util.setMainGameFont(mScoreTexVi, this);
        Util.setMainGameFont(mTimerTexVi, this);
        Util.setMainGameFont(mPointsTexVi, this);

        //set onClickListeners to views
        mAnswer1TexVi.setOnClickListener(this);
        mAnswer2TexVi.setOnClickListener(this);
        mAnswer3TexVi.setOnClickListener(this);
        mAnswer4TexVi.setOnClickListener(this);
        mHide1AnswerImVi.setOnClickListener(this);
        mHide2AnswerImVi.setOnClickListener(this);

        //set start values of Score, Timer and Points
        mScoreTexVi.setText(String.valueOf(mScore));
        mTimerTexVi.setText(String.valueOf(mTimer));
        mPointsTexVi.setText(String.valueOf(mPoints));

        //show first question (images and answers)
        nextQuestion();

        //start sound when game start
        mSounds.playSoundStart();

        //init mTimerThread and start
        mTimerThread = new Thread(mTimerRunnable);
        // The thread ends the round when time runs out. When the round ends early it is
        // interrupted, and onStop waits for it to end.
        mTimerThread.start();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Init Google Analytics.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        // Leaving the screen ends the round for good: the timer is stopped, the clock sound
        // released and the activity finished, so coming back finds no paused game.
        super.onStop();

        //interrupt mTimerThread
        if (!mTimerThread.isInterrupted()) {
            // The interrupt wakes the timer thread from its sleep, so it exits without opening
            // FinishActivity.
            mTimerThread.interrupt();
        }

        //wait for mTimerThread to end, since it uses the clock sound
        try {
            mTimerThread.join();
        } catch (InterruptedException ignored) {}

        //release clock sound before stop
        mSounds.clockSoundMP.release();

        // Stop Google Analytics.
        GoogleAnalytics.getInstance(this).reportActivityStop(this);

        //finish current Activity
        finish();
    }

    @Override
    public void onBackPressed() {
        // Returns to MainActivity. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance and drops
        // the activities above it, and onStop then ends the round.
        finish();
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Define and return major setOfQuestions from XxxQuestionsStorage class
     * @param level - current level
     * @return - shuffled question list of the storage matching the level, or null for an unknown level
     */
    private ArrayList<String[]> getQuestionListByLevel(String level) {
        // level must not be null, since a switch on a null String throws NullPointerException. An
        // unknown key leaves result null.
        ArrayList<String[]> result = null;

        //init result here
        switch (level) {
            case Constants.LEVEL_PC_LV1:
                result = PcQuestionsStorage.getShuffleQuestionsList();
                break;
            case Constants.LEVEL_ANDROID_LV1:
                result = AndroidQuestionsStorage.getShuffleQuestionsList();
                break;
            case Constants.LEVEL_PS1_LV1:
                result = PlayStation1QuestionsStorage.getShuffleQuestionsList();
                break;
            case Constants.LEVEL_PS2_LV1:
                result = PlayStation2QuestionsStorage.getShuffleQuestionsList();
                break;
            case Constants.LEVEL_PS4_LV1:
                result = PlayStation4QuestionsStorage.getShuffleQuestionsList();
                break;
            case Constants.LEVEL_ALL_GAMES_LV1:
                result = AllGamesQuestionsStorage.getShuffleQuestionsList();
                break;
        }

        //return result here
        return result;

    }

    @Override
    public void onClick(View v) {

        // An answer tap scores the shown question before nextQuestion replaces it. A hide tap
        // stays on the same question.
        switch (v.getId()) {

            case R.id.answer_1_texVi:
                mVibrator.vibrate(VIBRATION_DURATION);
                checkAnswer(mAnswer1TexVi);
                nextQuestion();
                break;

            case R.id.answer_2_texVi:
                mVibrator.vibrate(VIBRATION_DURATION);
                checkAnswer(mAnswer2TexVi);
                nextQuestion();
                break;

            case R.id.answer_3_texVi:
                mVibrator.vibrate(VIBRATION_DURATION);
                checkAnswer(mAnswer3TexVi);
                nextQuestion();
                break;

            case R.id.answer_4_texVi:
                mVibrator.vibrate(VIBRATION_DURATION);
                checkAnswer(mAnswer4TexVi);
                nextQuestion();
                break;

            case R.id.hide_answer_1_imVi:
                mVibrator.vibrate(VIBRATION_DURATION);
                hideWrongAnswers(1);
                break;

            case R.id.hide_answer_2_imVi:
                mVibrator.vibrate(VIBRATION_DURATION);
                hideWrongAnswers(2);
                break;

        }

    }

    /**
     * Method change main question and answers views
     */
    private void nextQuestion() {

        //increase mQuestionId for showing next question
        mQuestionId++;

        //check if user reached the end of questions list
        if (mQuestionId > mQuestionsList.size()-1) {
            // Past the last question the index equals the list size. The interrupt keeps the timer
            // thread from ending the round a second time.
            startFinishActivity();
            mTimerThread.interrupt();

        //otherwise set new question
        } else {

            //check current Points and set visibility of hide answers buttons depending on points values
            if (mPoints >= 3) {
                // Points decide which hide buttons are offered: hiding two costs 2 and hiding one
                // costs 1. At 1 point the hide-two button keeps its state, which is already
                // hidden: points only fall in hideWrongAnswers, and that hides both buttons.
                mHide1AnswerImVi.setVisibility(View.VISIBLE);
                mHide2AnswerImVi.setVisibility(View.VISIBLE);
            } else if (mPoints == 2) {
                mHide2AnswerImVi.setVisibility(View.VISIBLE);
                mHide1AnswerImVi.setVisibility(View.VISIBLE);
            } else if (mPoints == 1) {
                mHide1AnswerImVi.setVisibility(View.VISIBLE);
            } else {
                mHide1AnswerImVi.setVisibility(View.INVISIBLE);
                mHide2AnswerImVi.setVisibility(View.INVISIBLE);
            }

            //make all answer buttons visible
            mAnswer1TexVi.setVisibility(View.VISIBLE);
            mAnswer2TexVi.setVisibility(View.VISIBLE);
            mAnswer3TexVi.setVisibility(View.VISIBLE);
            mAnswer4TexVi.setVisibility(View.VISIBLE);

            //set new images to questions image views
            mQuestion1ImVi.setImageResource(getResources().getIdentifier("a" + mQuestionsList.get(mQuestionId)[0],
                    "drawable", getPackageName()));
            // Row [0] is a key naming two drawables, "a" + key and "b" + key. Row [1] is the
            // answer text.
            mQuestion2ImVi.setImageResource(getResources().getIdentifier("b" + mQuestionsList.get(mQuestionId)[0],
                    "drawable", getPackageName()));

            //init linkedList Object with all answer Buttons
            mAllAnswerBtList = new LinkedList<>();
            // Rebuilt for every question so that the right-answer button can be removed from it
            // below.
            mAllAnswerBtList.add(mAnswer1TexVi);
            mAllAnswerBtList.add(mAnswer2TexVi);
            mAllAnswerBtList.add(mAnswer3TexVi);
            mAllAnswerBtList.add(mAnswer4TexVi);

            //generate randomly true answer ID and set now text already in TextView with this Id
            int trueAnswerIdBt = generateRandomInt(0, 3);
            // The right text goes to a random button 0..3. Removing that button leaves the list
            // holding the three wrong-answer buttons, in order.
            mAllAnswerBtList.get(trueAnswerIdBt).setText(mQuestionsList.get(mQuestionId)[1]);

            //remove true answer button from allAnswerBtList
            mAllAnswerBtList.remove(trueAnswerIdBt);

            //init Array for false answers ID's
            int[] falseAnswersIdArray = {-1,-1,-1};

            //generate randomly false answers indexes
            for (int i = 0; i < mAllAnswerBtList.size(); i++) {

                //take false answers from the remaining questions unless near the end of the list
                int falseAnswerId;
                // Away from the end, wrong answers are drawn from the current index onward; within
                // the last six questions the whole list is used. With 50 rows, question 10 draws
                // from 10..49 and question 45 from 0..49.
                if (mQuestionId < mQuestionsList.size()-1-5) {
                    falseAnswerId = generateRandomInt(mQuestionId, mQuestionsList.size()-1);
                }  else {
                    falseAnswerId = generateRandomInt(0, mQuestionsList.size()-1);
                }

                //check that false answer id not specify to current Question, and it is
                //unique (not used before)
                if (falseAnswerId != mQuestionId
                        && falseAnswerId != falseAnswersIdArray[0] && falseAnswerId != falseAnswersIdArray[1]) {
                    // A draw equal to the current question, or to slot 0 or 1, is retried by
                    // stepping i back. Slot 2 is filled last, so it needs no check against itself.
                    // Retries have no limit, so the drawn range must hold enough other rows.
                    falseAnswersIdArray[i] = falseAnswerId;
                } else {
                    i--;
                }

            }

            //set text of false answers buttons with false answers, based on generated ids
            for(int j = 0; j < mAllAnswerBtList.size(); j++) {
                // Wrong-answer id j fills the j-th remaining button.
                mAllAnswerBtList.get(j).setText(mQuestionsList.get(falseAnswersIdArray[j])[1]);
            }
        }
    }

    /**
     * Method to start FinishActivity and clear resources after full endTime or finish QuestionList
     */
    private void startFinishActivity() {

        //open the finish screen only once, however many taps or threads end the round
        if (mFinishStarted) {
            return;
        }
        mFinishStarted = true;

        //make some clean outs before finish game
        mSounds.clockSoundMP.stop();
        // Runs on the timer thread when time runs out and on the UI thread when the questions run
        // out.
        mSounds.playSoundFinish();

        //create intent to go FinishActivity
        goToFinishActivity();

    }

    private void goToFinishActivity() {
        Intent intent = new Intent(this, FinishActivity.class);
        // All extras are passed as strings. question_id is the list size when the questions ran
        // out, or the index on screen when time ran out.
        intent.putExtra(Constants.GAME_SCORE_RESULT_EXTRA_TAG, String.valueOf(mScore));
        intent.putExtra(Constants.QUESTIONS_QUANTITY_EXTRA_TAG, String.valueOf(mQuestionsList.size()));
        intent.putExtra(Constants.QUESTION_ID_EXTRA_TAG, String.valueOf(mQuestionId));
        intent.putExtra(Constants.LEVEL_EXTRA_TAG, mLevel);
        startActivity(intent);
    }

    /**
     * Generate random value
     *
     * @param min minimal value bound
     * @param max max value bound
     * @return int - random number within boundaries
     */
    private int generateRandomInt(int min, int max) {
        // Both bounds are inclusive. Math.random() stays below 1.0, so for 0..3 the product lies
        // in [0, 4) and truncates to 0..3.
        return (int) (Math.random() * ((max - min) + 1)) + min;
    }

    /**
     * CheckAnswer method
     * @param answerButton - where answer param check
     */
    private void checkAnswer(TextView answerButton) {

        //check if user reached the end of questions list
        if (mQuestionId > mQuestionsList.size()-1) {
            // Catches taps that arrive after the last question was passed, when mQuestionId equals
            // the list size and get would be out of range.
            startFinishActivity();
            mTimerThread.interrupt();

            //otherwise there are more Questions yet
        } else {

            //check if true answer
            if (answerButton.getText().toString().equals(mQuestionsList.get(mQuestionId)[1])) {

                //animate scoreUI and timerUI
                Util.animateChangeColor(mScoreTexVi);
                Util.animateChangeColor(mTimerTexVi);

                //play sound correct
                mSounds.playSoundTrue();

                //add timer time
                synchronized (this) {
                    mTimer = mTimer + 3;
                }
                // A right answer adds 3 seconds, which the timer loop sees on its next pass.
                mTimerTexVi.setText(String.valueOf(mTimer));

                //increment score
                mScore++;
                mScoreTexVi.setText(String.valueOf(mScore));

                //check for gaining points for every three correct answers and
                //add three correct answers indicator
                mTrueAnswersForPoints++;
                // Every third right answer earns a point. Wrong answers do not reset the count, so
                // right answers 3, 6 and 9 each give one.
                if (mTrueAnswersForPoints == 3) {
                    mTrueAnswersForPoints = 0;

                    //add points and set it to points ui text
                    mPoints++;
                    mPointsTexVi.setText(String.valueOf(mPoints));

                    //animate points ui
                    Util.animateChangeColor(mPointsTexVi);

                    //play coins sound
                    mSounds.playSoundCoins();
                }

                //if false, play false sound
            } else {
                mSounds.playSoundFalse();
            }

        }

    }

    /**
     * Method to hide one or two wrong answers and decline points value
     * @param quantity int 1 or 2 wrong answers hide per Click on Hide icon
     */
    private void hideWrongAnswers(int quantity) {

        //set random number and hide it if does not match previously hidden index
        int prevAnswerId = -1;
        int randomInt;
        for (int i = 0; i < quantity; i++) {
            // Only 0..2 are drawn because the right-answer button was removed from
            // mAllAnswerBtList. A repeat of the previous index is redrawn, so quantity 2 hides two
            // different buttons.
            randomInt = generateRandomInt(0, 2);
            if (randomInt != prevAnswerId) {
                mAllAnswerBtList.get(randomInt).setVisibility(View.INVISIBLE);
                prevAnswerId = randomInt;
            } else {
                i--;
            }
        }

        //decline points
        if (quantity == 2) {
            // These costs match the visibility rule in nextQuestion, which offers a hide button
            // only when its cost is covered.
            mPoints = mPoints-2;
        } else {
            mPoints--;
        }
        mPointsTexVi.setText(String.valueOf(mPoints));


        //make hide buttons invisible until next question
        mHide1AnswerImVi.setVisibility(View.INVISIBLE);
        mHide2AnswerImVi.setVisibility(View.INVISIBLE);

        //play some hide wrong answer sound
        mSounds.playSoundFire();
    }

    /**
     * Counts the game time down and finishes the game when it runs out
     */
    private Runnable mTimerRunnable = new Runnable() {
        // An interrupt during sleep leaves through the catch and skips startFinishActivity. That
        // is how an early end or onStop stops this thread without a second FinishActivity.
        @Override
        public void run() {

            //play sound during game
            mSounds.playSoundStart();

            //decrement timer every second
            try {

                // Each pass sleeps one second and then decrements. A right answer on the UI thread
                // may raise mTimer in between, which keeps the loop running longer.
                while (mTimer > 0) {
                    TimeUnit.SECONDS.sleep(1);
                    synchronized (GameActivity.this) {
                        mTimer--;
                    }

                    //put decreased timer value into timerTextView
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads mTimer when the UI thread runs this, so it may already differ
                            // from the value just decremented.
                            mTimerTexVi.setText(String.valueOf(mTimer));
                        }
                    });

                    //play sound when timers time goes down
                    if (mTimer < 6) {
                        // The clock sound plays through the last five seconds and pauses if a
                        // right answer lifts the time back to 6 or more.
                        if (!mSounds.clockSoundMP.isPlaying()) {
                            mSounds.clockSoundMP.start();
                        }
                    } else if (mTimer >= 6) {
                        if (mSounds.clockSoundMP.isPlaying()) {
                            mSounds.clockSoundMP.pause();
                        }

                    }
                }

                //start finish activity
                startFinishActivity();

            } catch (InterruptedException ignored) {}

        }
    };

}
