/*
 * Loads each level's questions through its storage class's getShuffleQuestionsList and checks the
 * list sizes, then walks the combined all-games list. Each row is a String array: element 0 names
 * a picture pair and element 1 holds the title. Titles must not repeat across the combined list,
 * and the drawables named by "a" and by "b" followed by element 0 must both exist.
 */
package com.solderex.guessthegame.levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The questions a round rests on: as many as the star thresholds need, titles that tell the
 * answers apart on every level, and both pictures for every question.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsStorageTest {

    @Test
    public void levelsHoldDistinctTitlesWithBothPictures() {
        assertEquals(100, PcQuestionsStorage.getShuffleQuestionsList().size());
        assertEquals(50, AndroidQuestionsStorage.getShuffleQuestionsList().size());
        assertEquals(50, PlayStation1QuestionsStorage.getShuffleQuestionsList().size());
        assertEquals(100, PlayStation2QuestionsStorage.getShuffleQuestionsList().size());
        assertEquals(50, PlayStation4QuestionsStorage.getShuffleQuestionsList().size());

        List<String[]> all = AllGamesQuestionsStorage.getShuffleQuestionsList();
        // 350 equals the sum of the five level lists above: 100 + 50 + 50 + 100 + 50.
        assertEquals(350, all.size());
        Set<String> titles = new HashSet<>();
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        for (String[] row : all) {
            // HashSet.add returns false on a repeat, so a duplicate title fails the test with that
            // title as the message.
            assertTrue(row[1], titles.add(row[1]));
            // getIdentifier returns 0 when no resource has that name; e.g. a row whose element 0
            // is "12" needs drawables a12 and b12.
            assertNotEquals(row[0], 0, resources.getIdentifier("a" + row[0], "drawable", packageName));
            assertNotEquals(row[0], 0, resources.getIdentifier("b" + row[0], "drawable", packageName));
        }
    }
}
