/*
 * Builds one question list covering every platform by appending the lists returned by five
 * per-platform storage classes to a new ArrayList, then shuffling it so platforms are interleaved.
 */
package com.solderex.guessthegame.levels;

import java.util.ArrayList;
import java.util.Collections;

public class AllGamesQuestionsStorage {

    public static ArrayList<String[]> getShuffleQuestionsList() {
        ArrayList<String[]> resultQuestionsList = new ArrayList<String[]>();
        resultQuestionsList.addAll(PcQuestionsStorage.getShuffleQuestionsList());
        resultQuestionsList.addAll(AndroidQuestionsStorage.getShuffleQuestionsList());
        resultQuestionsList.addAll(PlayStation1QuestionsStorage.getShuffleQuestionsList());
        resultQuestionsList.addAll(PlayStation2QuestionsStorage.getShuffleQuestionsList());
        resultQuestionsList.addAll(PlayStation4QuestionsStorage.getShuffleQuestionsList());

        // This final shuffle removes any grouping the sources return, such as the PC storage's
        // newest-era-first order.
        Collections.shuffle(resultQuestionsList);
        return resultQuestionsList;
    }

}
