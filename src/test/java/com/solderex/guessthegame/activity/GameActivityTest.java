/*
 * Drives GameActivity under Robolectric for each level, finding the right answer by reading the
 * question's pictures and four answer texts against a title map built from all five storages. Each
 * test starts a round with start(), taps answers or hint buttons and checks score, timer, points
 * and the next screen; leave() stops any running round so its clock does not outlive the test. The
 * last test holds the clock thread inside the ticking player to check that leaving releases the
 * player only after the clock has stopped.
 */
package com.solderex.guessthegame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solderex.guessthegame.R;
import com.solderex.guessthegame.common.Sounds;
import com.solderex.guessthegame.levels.AndroidQuestionsStorage;
import com.solderex.guessthegame.levels.PcQuestionsStorage;
import com.solderex.guessthegame.levels.PlayStation1QuestionsStorage;
import com.solderex.guessthegame.levels.PlayStation2QuestionsStorage;
import com.solderex.guessthegame.levels.PlayStation4QuestionsStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A round's questions, scoring, hints and its two ends.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Order matters to wrong(), which picks the first or second entry.
     */
    private static final int[] ANSWERS = {R.id.answer_1_texVi, R.id.answer_2_texVi,
            R.id.answer_3_texVi, R.id.answer_4_texVi};

    /** Title by question key, read before a round starts: the storages shuffle their lists. */
    private final Map<String, String> titles = new HashMap<>();
    private ActivityController<GameActivity> controller;
    private GameActivity game;

    @Before
    public void readTitles() {
        // These calls reshuffle every storage, which has no effect here because only id and title
        // are kept.
        for (List<String[]> storage : List.of(PcQuestionsStorage.getShuffleQuestionsList(),
                AndroidQuestionsStorage.getShuffleQuestionsList(),
                PlayStation1QuestionsStorage.getShuffleQuestionsList(),
                PlayStation2QuestionsStorage.getShuffleQuestionsList(),
                PlayStation4QuestionsStorage.getShuffleQuestionsList())) {
            for (String[] row : storage) {
                titles.put(row[0], row[1]);
            }
        }
        // The clock's ticking is an asset the shadow player only takes once it knows its length.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private void start(String level) {
        // Stops a round left from an earlier start() in the same test before building a new one.
        leave();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("level", level);
        // setup() runs create, start and resume; the idle() after it runs what the round posted to
        // the main looper.
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        game = controller.get();
        idle();
    }

    /** Stops the round on screen, which stops its clock, so that no round outlives its test. */
    @After
    public void leave() {
        // A round that has already begun to finish, after back or a finish screen, is not paused
        // and stopped again.
        if (game != null && !game.isFinishing()) {
            controller.pause().stop();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String picture(int id) {
        ImageView view = game.findViewById(id);
        return game.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private TextView view(int id) {
        return game.findViewById(id);
    }

    private int number(int id) {
        return Integer.parseInt(view(id).getText().toString());
    }

    /** Checks the question on screen and returns the id of its right answer. */
    private int checkQuestion() {
        // Drops the first letter of the first picture's name to get the question id: a name of one
        // letter then d7 gives d7, and the second picture must then be bd7.
        String key = picture(R.id.question_1_imVi).substring(1);
        assertEquals("b" + key, picture(R.id.question_2_imVi));
        Set<String> shown = new HashSet<>();
        int right = 0;
        for (int id : ANSWERS) {
            String text = view(id).getText().toString();
            assertTrue(text, titles.containsValue(text));
            shown.add(text);
            // The answer showing the key's own title is the right one; right stays 0 if none
            // matches.
            if (text.equals(titles.get(key))) {
                right = id;
            }
        }
        assertEquals("four different titles", 4, shown.size());
        assertTrue("one of them right", right != 0);
        return right;
    }

    private int wrong(int right) {
        // Any answer other than the right one: the first, or the second when the first is right.
        return right == ANSWERS[0] ? ANSWERS[1] : ANSWERS[0];
    }

    @Test
    public void everyLevelShowsTwoPicturesAndFourTitlesOneRight() {
        for (String level : new String[]{"pc_lv1", "android_lv1", "ps1_lv1", "ps2_lv1", "ps4_lv1", "all_games_lv1"}) {
            start(level);
            checkQuestion();
            assertEquals("25", view(R.id.timer_texVi).getText().toString());
        }
    }

    @Test
    public void rightTapScoresAndAddsTimeEveryThirdAPointWrongTapNothing() {
        start("ps1_lv1");
        // A wrong tap leaves the score at 0 and the starting 3 points, and vibrates for 15 ms.
        view(wrong(checkQuestion())).performClick();
        assertEquals(0, number(R.id.score_texVi));
        assertEquals(3, number(R.id.points_texVi));
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(15, shadowOf(vibrator).getMilliseconds());

        for (int answered = 1; answered <= 3; answered++) {
            // Lets the clock's pending updates land so the timer read next is the value the tap
            // adds to.
            idle();
            int timer = number(R.id.timer_texVi);
            view(checkQuestion()).performClick();
            assertEquals(answered, number(R.id.score_texVi));
            assertEquals(timer + 3, number(R.id.timer_texVi));
            // Points rise by one only on the third right answer: 3, 3, then 4.
            assertEquals(answered < 3 ? 3 : 4, number(R.id.points_texVi));
        }
    }

    private int hidden() {
        int count = 0;
        for (int id : ANSWERS) {
            count += view(id).getVisibility() == View.VISIBLE ? 0 : 1;
        }
        return count;
    }

    @Test
    public void hintsHideWrongAnswersForPointsAndShowOnlyWhenAffordable() {
        start("android_lv1");
        View hideOne = game.findViewById(R.id.hide_answer_1_imVi);
        View hideTwo = game.findViewById(R.id.hide_answer_2_imVi);
        assertEquals(View.VISIBLE, hideOne.getVisibility());
        assertEquals(View.VISIBLE, hideTwo.getVisibility());

        int right = checkQuestion();
        // The two-answer hint costs 2 of the 3 points, leaving 1, and hides two wrong answers;
        // once a hint is used, both hint buttons stay hidden for the rest of that question, even
        // the one the remaining point could pay for.
        hideTwo.performClick();
        assertEquals(2, hidden());
        assertEquals(View.VISIBLE, view(right).getVisibility());
        assertEquals(1, number(R.id.points_texVi));
        assertEquals(View.INVISIBLE, hideOne.getVisibility());
        assertEquals(View.INVISIBLE, hideTwo.getVisibility());

        // The next question brings all four answers back; with 1 point only the one-answer hint
        // shows.
        view(right).performClick();
        assertEquals(0, hidden());
        assertEquals(View.VISIBLE, hideOne.getVisibility());
        assertEquals(View.INVISIBLE, hideTwo.getVisibility());

        right = checkQuestion();
        // The one-answer hint costs 1 point, hiding one wrong answer and leaving 0, so after the
        // next right tap neither hint is affordable and both stay hidden.
        hideOne.performClick();
        assertEquals(1, hidden());
        assertEquals(View.VISIBLE, view(right).getVisibility());
        assertEquals(0, number(R.id.points_texVi));

        view(right).performClick();
        assertEquals(View.INVISIBLE, hideOne.getVisibility());
        assertEquals(View.INVISIBLE, hideTwo.getVisibility());
    }

    private Intent finish() {
        Intent finish = shadowOf(game).getNextStartedActivity();
        assertNotNull(finish);
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        return finish;
    }

    @Test
    public void roundEndsWhenTheQuestionsRunOut() {
        start("ps4_lv1");
        // The ps4 table has 50 rows; no finish screen may start before the 50th right tap.
        for (int question = 0; question < 50; question++) {
            assertNull(shadowOf(game).getNextStartedActivity());
            view(checkQuestion()).performClick();
        }
        Intent finish = finish();
        assertEquals("50", finish.getStringExtra("game_score_result"));
        assertEquals("50", finish.getStringExtra("questions_quantity"));
        assertEquals("50", finish.getStringExtra("question_id"));
        assertEquals("ps4_lv1", finish.getStringExtra("level"));
    }

    @Test
    public void roundEndsWhenTheClockRunsOut() throws InterruptedException {
        start("pc_lv1");
        view(checkQuestion()).performClick();
        // The clock starts at 25 and the right tap adds 3, so about 28 seconds of real time pass
        // before it runs out; 40 seconds leaves room.
        long deadline = System.currentTimeMillis() + 40_000;
        while (shadowOf(game).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
            idle();
        }
        Intent finish = finish();
        assertEquals("0", view(R.id.timer_texVi).getText().toString());
        // One right answer gives score 1 and question id 1, out of the pc table's 100 questions.
        assertEquals("1", finish.getStringExtra("game_score_result"));
        assertEquals("100", finish.getStringExtra("questions_quantity"));
        assertEquals("1", finish.getStringExtra("question_id"));
        assertEquals("pc_lv1", finish.getStringExtra("level"));
    }

    @Test
    public void backOrLeavingEndsTheRound() {
        start("ps2_lv1");
        leave();
        assertTrue(game.isFinishing());

        start("ps2_lv1");
        // Back returns to MainActivity with CLEAR_TOP; the pause and stop afterwards stand for the
        // screen going away.
        game.onBackPressed();
        controller.pause().stop();
        Intent back = shadowOf(game).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void leavingJustAsTheClockWakesReleasesItsTickingOnlyAfterTheClockStopped() throws Exception {
        start("ps1_lv1");
        CountDownLatch awake = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<RuntimeException> crash = new AtomicReference<>();
        // Holds the clock thread (it has no looper) after its wake-up, until the screen stops it,
        // and then lets it look at the ticking, as the real player would throw once released.
        MediaPlayer ticking = new MediaPlayer() {
            @Override
            public boolean isPlaying() {
                // Calls from the main thread, which has a looper, pass straight through; only the
                // clock thread is held.
                if (Looper.myLooper() != null) {
                    return super.isPlaying();
                }
                // Tells the test the clock thread is inside, then sleeps 2 s so leave() can run
                // meanwhile.
                awake.countDown();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                try {
                    // Records and rethrows a failure from asking the player, so the test sees it
                    // even though it happens on another thread.
                    return super.isPlaying();
                } catch (RuntimeException e) {
                    crash.set(e);
                    throw e;
                } finally {
                    // Counted down in finally, so the test's wait ends whether or not the call
                    // threw.
                    done.countDown();
                }
            }
        };
        // The media info provider set in readTitles gives this source a length, so prepare() is
        // accepted.
        ticking.setDataSource("clock.mp3");
        ticking.prepare();
        shadowOf(ticking).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Swaps in this player through the private field mSounds, so renaming that field breaks
        // this test.
        Field sounds = GameActivity.class.getDeclaredField("mSounds");
        sounds.setAccessible(true);
        ((Sounds) sounds.get(game)).clockSoundMP = ticking;

        // Waits up to 5 s for the clock thread to wake and call isPlaying().
        assertTrue(awake.await(5, TimeUnit.SECONDS));
        // Leaves while the clock thread sleeps inside isPlaying(); the test passes only if that
        // call does not fail once the thread resumes.
        leave();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNull(crash.get());
    }
}
