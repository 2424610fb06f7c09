/*
 * Keeps a fixed table of PlayStation 4 games as three-string rows of id, title and year, filled
 * once at class load and reachable only through an accessor that shuffles it in place first. One
 * static list serves every caller, so each call reorders the same object that others may still
 * hold.
 */
package com.solderex.guessthegame.levels;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds PlayStation 4 entries as {id, title, year}. The years here run from 2013 to 2022, and the
 * ids run in sequence from e1 to e50. The entries are not grouped by year.
 */
public class PlayStation4QuestionsStorage {
    /**
     * Filled once by the static initializer. Insertion order has no effect on callers, because the
     * only accessor shuffles first.
     */
    private static ArrayList<String[]> questionsList = new ArrayList<String[]>();

    /**
     * Private constructor: the class is used only through its static members.
     */
    private PlayStation4QuestionsStorage() {
    }

    static {
        // Ids carry the prefix e so they stay distinct from the other tables' ids in the single
        // id-keyed title map GameActivityTest builds; that test expects a question's pictures to
        // be named by one letter plus this id, the second always by b plus this id.
        questionsList.add(new String[]{"e1", "The Last of Us Part II", "2020"});
        questionsList.add(new String[]{"e2", "Uncharted 4: A Thief's End", "2016"});
        questionsList.add(new String[]{"e3", "Bloodborne", "2015"});
        // God of War Ragnarok, 2022, holds the latest year in the table; the rows are not sorted,
        // so it sits fourth.
        questionsList.add(new String[]{"e4", "God of War Ragnarok", "2022"});
        questionsList.add(new String[]{"e5", "Horizon Zero Dawn", "2017"});
        questionsList.add(new String[]{"e6", "Marvel's Spider-Man", "2018"});
        questionsList.add(new String[]{"e7", "Ghost of Tsushima", "2020"});
        questionsList.add(new String[]{"e8", "Days Gone", "2019"});
        questionsList.add(new String[]{"e9", "Death Stranding", "2019"});
        questionsList.add(new String[]{"e10", "Persona 5", "2016"});
        questionsList.add(new String[]{"e11", "Final Fantasy VII Remake", "2020"});
        questionsList.add(new String[]{"e12", "Red Dead Redemption 2", "2018"});
        questionsList.add(new String[]{"e13", "The Witcher 3: Wild Hunt", "2015"});
        questionsList.add(new String[]{"e14", "Dark Souls III", "2016"});
        questionsList.add(new String[]{"e15", "Sekiro: Shadows Die Twice", "2019"});
        questionsList.add(new String[]{"e16", "Infamous Second Son", "2014"});
        questionsList.add(new String[]{"e17", "Driveclub", "2014"});
        questionsList.add(new String[]{"e18", "Gran Turismo Sport", "2017"});
        // Knack and the row after it carry 2013, the earliest year here.
        questionsList.add(new String[]{"e19", "Knack", "2013"});
        questionsList.add(new String[]{"e20", "Killzone Shadow Fall", "2013"});
        questionsList.add(new String[]{"e21", "Until Dawn", "2015"});
        questionsList.add(new String[]{"e22", "Detroit: Become Human", "2018"});
        questionsList.add(new String[]{"e23", "Nioh", "2017"});
        questionsList.add(new String[]{"e24", "Monster Hunter: World", "2018"});
        questionsList.add(new String[]{"e25", "Resident Evil Village", "2021"});
        questionsList.add(new String[]{"e26", "Crash Bandicoot N. Sane Trilogy", "2017"});
        questionsList.add(new String[]{"e27", "Spyro Reignited Trilogy", "2018"});
        questionsList.add(new String[]{"e28", "Dreams", "2020"});
        questionsList.add(new String[]{"e29", "LittleBigPlanet 3", "2014"});
        questionsList.add(new String[]{"e30", "Tearaway Unfolded", "2015"});
        questionsList.add(new String[]{"e31", "The Order: 1886", "2015"});
        questionsList.add(new String[]{"e32", "Destiny 2", "2017"});
        questionsList.add(new String[]{"e33", "Overwatch", "2016"});
        questionsList.add(new String[]{"e34", "Fortnite", "2017"});
        questionsList.add(new String[]{"e35", "Rocket League", "2015"});
        questionsList.add(new String[]{"e36", "Fallout 4", "2015"});
        questionsList.add(new String[]{"e37", "Doom Eternal", "2020"});
        questionsList.add(new String[]{"e38", "Wolfenstein II: The New Colossus", "2017"});
        questionsList.add(new String[]{"e39", "Metal Gear Solid V: The Phantom Pain", "2015"});
        questionsList.add(new String[]{"e40", "Assassin's Creed Origins", "2017"});
        questionsList.add(new String[]{"e41", "Far Cry 5", "2018"});
        questionsList.add(new String[]{"e42", "Call of Duty: WWII", "2017"});
        questionsList.add(new String[]{"e43", "Battlefield 1", "2016"});
        questionsList.add(new String[]{"e44", "Titanfall 2", "2016"});
        questionsList.add(new String[]{"e45", "Hollow Knight", "2018"});
        questionsList.add(new String[]{"e46", "Celeste", "2018"});
        questionsList.add(new String[]{"e47", "Cuphead", "2020"});
        questionsList.add(new String[]{"e48", "Yakuza 0", "2015"});
        questionsList.add(new String[]{"e49", "Nier: Automata", "2017"});
        // e50 is the last row: GameActivityTest plays a ps4_lv1 round of exactly 50 right answers
        // and expects 50 as both score and question count, so adding or removing rows here breaks
        // that test.
        questionsList.add(new String[]{"e50", "Kingdom Hearts III", "2019"});

    }

    /**
     * Shuffles the static list in place and returns that very list rather than a copy.
     */
    public static ArrayList<String[]> getShuffleQuestionsList() {
        // Shuffled with the default random source on each call; GameActivityTest calls this before
        // every test, so each round it starts begins from a new order.
        Collections.shuffle(questionsList);
        // Returns the static list itself, not a copy, so a caller's changes persist for later
        // calls.
        return questionsList;
    }
}
