/*
 * Holds a fixed table of 50 PlayStation 1 game questions, built once by a static initializer. One
 * method exposes it, shuffling the table in place and returning that same list. Unlike the PC
 * storage there is no era split, so the returned order is random across all entries.
 */
package com.solderex.guessthegame.levels;

import java.util.ArrayList;
import java.util.Collections;

public class PlayStation1QuestionsStorage {
    /**
     * Single shared list; after any call its order is whatever the latest shuffle left.
     */
    private static ArrayList<String[]> questionsList = new ArrayList<String[]>();

    /**
     * Private so the class serves only as a static holder.
     */
    private PlayStation1QuestionsStorage() {
    }

    static {
        // Index 0 is a key, index 1 the title, and index 2 the release year as a string. Entries
        // are added in key order rather than year order, so the years, which range from 1995 to
        // 2000, appear unsorted.
        questionsList.add(new String[]{"c1", "Castlevania", "1997"});
        questionsList.add(new String[]{"c2", "Metal Gear Solid", "1998"});
        questionsList.add(new String[]{"c3", "Final Fantasy Tactics", "1997"});
        questionsList.add(new String[]{"c4", "Tony Hawk's Pro Skater 2", "2000"});
        questionsList.add(new String[]{"c5", "Resident Evil 2", "1998"});
        questionsList.add(new String[]{"c6", "Final Fantasy IX", "2000"});
        questionsList.add(new String[]{"c7", "Twisted Metal 2", "1996"});
        questionsList.add(new String[]{"c8", "Silent Hill", "1999"});
        questionsList.add(new String[]{"c9", "PaRappa the Rapper", "1996"});
        questionsList.add(new String[]{"c10", "Wipeout XL", "1996"});
        questionsList.add(new String[]{"c11", "Super Puzzle Fighter II", "1997"});
        questionsList.add(new String[]{"c12", "Gran Turismo 2", "1999"});
        questionsList.add(new String[]{"c13", "Worms Armageddon", "1999"});
        questionsList.add(new String[]{"c14", "Lunar", "1996"});
        questionsList.add(new String[]{"c15", "Tekken 3", "1998"});
        questionsList.add(new String[]{"c16", "Ape Escape", "1999"});
        questionsList.add(new String[]{"c17", "Final Fantasy VII", "1997"});
        questionsList.add(new String[]{"c18", "Legacy of Kain:Soul Reaver", "1999"});
        questionsList.add(new String[]{"c19", "Crash Team Racing", "1999"});
        questionsList.add(new String[]{"c20", "Oddworld: Abe's Oddysee", "1997"});
        questionsList.add(new String[]{"c21", "Final Fantasy VIII", "1999"});
        questionsList.add(new String[]{"c22", "Tomb Raider II", "1997"});
        questionsList.add(new String[]{"c23", "Street Fighter Alpha 3", "1998"});
        questionsList.add(new String[]{"c24", "R4: Ridge Racer Type 4", "1998"});
        questionsList.add(new String[]{"c25", "Madden NFL 2000", "1999"});
        questionsList.add(new String[]{"c26", "Vagrant Story", "2000"});
        questionsList.add(new String[]{"c27", "Spider-Man", "2000"});
        questionsList.add(new String[]{"c28", "Grandia", "1999"});
        questionsList.add(new String[]{"c29", "Spyro 2: Ripto's Rage!", "1999"});
        questionsList.add(new String[]{"c30", "Tenchu: Stealth Assassins", "1998"});
        questionsList.add(new String[]{"c31", "Parasite Eve II", "1999"});
        questionsList.add(new String[]{"c32", "Driver", "1999"});
        questionsList.add(new String[]{"c33", "Rayman", "1995"});
        questionsList.add(new String[]{"c34", "Syphon Filter", "1999"});
        questionsList.add(new String[]{"c35", "Tomorrow Never Dies", "1999"});
        questionsList.add(new String[]{"c36", "Chrono Cross", "1999"});
        questionsList.add(new String[]{"c37", "A Bug's Life", "1998"});
        questionsList.add(new String[]{"c38", "Intelligent Qube", "1997"});
        questionsList.add(new String[]{"c39", "Grand Theft Auto 2", "1999"});
        questionsList.add(new String[]{"c40", "Jet Moto 2", "1997"});
        questionsList.add(new String[]{"c41", "Crash Bandicoot: Warped", "1998"});
        questionsList.add(new String[]{"c42", "Pac-Man World", "1999"});
        questionsList.add(new String[]{"c43", "Dino Crisis 2", "2000"});
        questionsList.add(new String[]{"c44", "Need for Speed III", "1998"});
        questionsList.add(new String[]{"c45", "Monopoly", "1997"});
        questionsList.add(new String[]{"c46", "Test Drive 5", "1998"});
        questionsList.add(new String[]{"c47", "Star Ocean: The Second Story", "1998"});
        questionsList.add(new String[]{"c48", "WWF SmackDown!", "2000"});
        questionsList.add(new String[]{"c49", "Medal of Honor", "1999"});
        // Keys c1 through c50 each appear once, one per added line.
        questionsList.add(new String[]{"c50", "Syphon Filter 2", "2000"});

    }

    /**
     * Callers receive the stored list itself, so removing or adding through it changes the table
     * for every later call. AllGamesQuestionsStorage copies the references into a new list before
     * using them.
     */
    public static ArrayList<String[]> getShuffleQuestionsList() {
        // Uses Collections.shuffle's default random source, so the order differs between calls and
        // no seed can be passed in to reproduce it.
        Collections.shuffle(questionsList);
        return questionsList;
    }
}
