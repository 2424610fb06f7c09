/*
 * Holds a fixed table of Android game questions, each a three-string array, filled once by a
 * static initializer when the class is first used. The only accessor shuffles that table in place
 * and returns the same list object, so the order one caller sees is the starting order for the
 * next shuffle.
 */
package com.solderex.guessthegame.levels;

import java.util.ArrayList;
import java.util.Collections;

public class AndroidQuestionsStorage {
    /**
     * Shared, class-wide list of entries; only the static block below fills it, and every
     * getShuffleQuestionsList call reorders it.
     */
    private static ArrayList<String[]> questionsList = new ArrayList<String []>();

    /**
     * Private so the class is used only through its static members and is never instantiated.
     */
    private AndroidQuestionsStorage() {
    }

    static {
        // Entry layout: index 0 is a short key, index 1 the game title, and index 2 a string that
        // is "0" for every Android entry, while the PC and PlayStation 1 tables put a year there.
        questionsList.add(new String[]{"g1", "Cut the Rope", "0"});
        questionsList.add(new String[]{"g2", "Bad Piggies", "0"});
        questionsList.add(new String[]{"g3", "Where’s My Water?", "0"});
        questionsList.add(new String[]{"g4", "Kingdom Rush", "0"});
        questionsList.add(new String[]{"g5", "Rayman Jungle Run", "0"});
        questionsList.add(new String[]{"g6", "Osmos", "0"});
        questionsList.add(new String[]{"g7", "Super Hexagon", "0"});
        questionsList.add(new String[]{"g8", "Mega Mall Story", "0"});
        questionsList.add(new String[]{"g9", "Plants Vs. Zombies", "0"});
        questionsList.add(new String[]{"g10", "Angry Birds Star Wars", "0"});
        questionsList.add(new String[]{"g11", "Sword & Sworcery", "0"});
        questionsList.add(new String[]{"g12", "The Room", "0"});
        questionsList.add(new String[]{"g13", "Real Racing 3", "0"});
        questionsList.add(new String[]{"g14", "Puzzle Craft", "0"});
        questionsList.add(new String[]{"g15", "Tiny Thief", "0"});
        questionsList.add(new String[]{"g16", "Horn", "0"});
        questionsList.add(new String[]{"g17", "Triple Town", "0"});
        questionsList.add(new String[]{"g18", "Super Stickman Golf 2", "0"});
        questionsList.add(new String[]{"g19", "Punch Quest", "0"});
        questionsList.add(new String[]{"g20", "Flight Control", "0"});
        questionsList.add(new String[]{"g21", "Knights of Pen and Paper", "0"});
        questionsList.add(new String[]{"g22", "Dungeon Raid", "0"});
        questionsList.add(new String[]{"g23", "SpellTower", "0"});
        questionsList.add(new String[]{"g24", "Galaxy on Fire 2", "0"});
        questionsList.add(new String[]{"g25", "Chaos Rings II", "0"});
        questionsList.add(new String[]{"g26", "XCOM Enemy Unknown", "0"});
        questionsList.add(new String[]{"g27", "Temple Run 2", "0"});
        questionsList.add(new String[]{"g28", "Angry Birds Seasons", "0"});
        questionsList.add(new String[]{"g29", "Game Dev Story", "0"});
        questionsList.add(new String[]{"g30", "Robot Unicorn Attack 2", "0"});
        questionsList.add(new String[]{"g31", "Jetpack Joyride", "0"});
        questionsList.add(new String[]{"g32", "Heroes of Order & Chaos", "0"});
        questionsList.add(new String[]{"g33", "Surgeon Simulator", "0"});
        questionsList.add(new String[]{"g34", "Marvel Puzzle Quest", "0"});
        questionsList.add(new String[]{"g35", "Doodle Jump", "0"});
        questionsList.add(new String[]{"g36", "Fieldrunners 2", "0"});
        questionsList.add(new String[]{"g37", "Subway Surfers", "0"});
        questionsList.add(new String[]{"g38", "Plague Inc.", "0"});
        questionsList.add(new String[]{"g39", "Bag It!", "0"});
        questionsList.add(new String[]{"g40", "Modern Combat 4: Zero Hour", "0"});
        questionsList.add(new String[]{"g41", "Arcane Legends", "0"});
        questionsList.add(new String[]{"g42", "Asphalt 8: Airborne", "0"});
        questionsList.add(new String[]{"g43", "Canabalt HD", "0"});
        questionsList.add(new String[]{"g44", "Crazy Taxi City Rush", "0"});
        questionsList.add(new String[]{"g45", "Monument Valley", "0"});
        questionsList.add(new String[]{"g46", "N.O.V.A. 3", "0"});
        questionsList.add(new String[]{"g47", "Cordy", "0"});
        questionsList.add(new String[]{"g48", "Sleepy Jack", "0"});
        questionsList.add(new String[]{"g49", "Great Little War Game", "0"});
        // Last of 50 entries; keys run g1 to g50, one per added line.
        questionsList.add(new String[]{"g50", "Sprinkle", "0"});

    }

    /**
     * Shuffles with Collections.shuffle's default random source and returns the stored list
     * itself, not a copy. Adding or removing through the result changes the table for all later
     * callers. AllGamesQuestionsStorage copies the references into its own list before using them.
     */
    public static ArrayList<String[]> getShuffleQuestionsList() {
        Collections.shuffle(questionsList);
        return questionsList;
    }
}
