/*
 * Keeps a fixed table of PlayStation 2 games, each row three strings of id, title and year, built
 * once when the class loads. The table is handed out only through an accessor that reorders it at
 * random before returning it. One list exists for every caller, so each call reshuffles the same
 * object that earlier callers may still hold, and its order changes under them. GameActivityTest
 * reads every row into a map keyed by the id, which ties a row to its title and its pictures.
 */
package com.solderex.guessthegame.levels;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds PlayStation 2 entries as {id, title, year}. The years here run from 2000 to 2008, and the
 * ids run in sequence from d1 to d100. The entries are not grouped by year.
 */
public class PlayStation2QuestionsStorage {
    /**
     * Filled once by the static initializer. Insertion order has no effect on callers, because the
     * only accessor shuffles first.
     */
    private static ArrayList<String[]> questionsList = new ArrayList<String[]>();

    /**
     * Private constructor: the class is used only through its static members.
     */
    private PlayStation2QuestionsStorage() {
    }

    static {
        // Each row is {id, title, year}, all strings. The d prefix keeps these ids apart from the
        // e ids of the PlayStation 4 table when GameActivityTest merges every table into one map
        // keyed by id; a repeated id would let one title overwrite another there. That test also
        // expects a question's first picture to be named by one letter plus this id and the second
        // by b plus this id, so each id must match drawable names.
        questionsList.add(new String[]{"d1", "Grand Theft Auto III", "2001"});
        questionsList.add(new String[]{"d2", "Grand Theft Auto: Vice City", "2002"});
        questionsList.add(new String[]{"d3", "Grand Theft Auto: San Andreas", "2004"});
        questionsList.add(new String[]{"d4", "Metal Gear Solid 2: Sons of Liberty", "2001"});
        questionsList.add(new String[]{"d5", "Metal Gear Solid 3: Snake Eater", "2004"});
        questionsList.add(new String[]{"d6", "Shadow of the Colossus", "2005"});
        questionsList.add(new String[]{"d7", "Ico", "2001"});
        questionsList.add(new String[]{"d8", "Final Fantasy X", "2001"});
        questionsList.add(new String[]{"d9", "Final Fantasy XII", "2006"});
        questionsList.add(new String[]{"d10", "Kingdom Hearts", "2002"});
        questionsList.add(new String[]{"d11", "Kingdom Hearts II", "2005"});
        questionsList.add(new String[]{"d12", "God of War", "2005"});
        questionsList.add(new String[]{"d13", "God of War II", "2007"});
        questionsList.add(new String[]{"d14", "Gran Turismo 3: A-Spec", "2001"});
        questionsList.add(new String[]{"d15", "Gran Turismo 4", "2004"});
        questionsList.add(new String[]{"d16", "Devil May Cry", "2001"});
        // GameActivityTest finds the right answer by exact string equality between the text on
        // screen and this title, so the title is shown as written, apostrophes, colons and
        // ampersands included.
        questionsList.add(new String[]{"d17", "Devil May Cry 3: Dante's Awakening", "2005"});
        questionsList.add(new String[]{"d18", "Resident Evil 4", "2005"});
        questionsList.add(new String[]{"d19", "Silent Hill 2", "2001"});
        questionsList.add(new String[]{"d20", "Silent Hill 3", "2003"});
        questionsList.add(new String[]{"d21", "Okami", "2006"});
        // Persona 4 carries 2008, the latest year in the table, yet it sits among rows from 2001
        // to 2006, so the rows follow no year order.
        questionsList.add(new String[]{"d22", "Persona 4", "2008"});
        questionsList.add(new String[]{"d23", "Persona 3", "2006"});
        questionsList.add(new String[]{"d24", "Jak and Daxter: The Precursor Legacy", "2001"});
        questionsList.add(new String[]{"d25", "Jak II", "2003"});
        questionsList.add(new String[]{"d26", "Ratchet & Clank", "2002"});
        questionsList.add(new String[]{"d27", "Ratchet & Clank: Going Commando", "2003"});
        questionsList.add(new String[]{"d28", "Sly Cooper and the Thievius Raccoonus", "2002"});
        questionsList.add(new String[]{"d29", "Sly 2: Band of Thieves", "2004"});
        questionsList.add(new String[]{"d30", "Burnout 3: Takedown", "2004"});
        // Tekken Tag Tournament carries 2000, the earliest year in the table.
        questionsList.add(new String[]{"d31", "Tekken Tag Tournament", "2000"});
        questionsList.add(new String[]{"d32", "Tekken 5", "2004"});
        questionsList.add(new String[]{"d33", "SoulCalibur II", "2003"});
        questionsList.add(new String[]{"d34", "Dragon Quest VIII", "2004"});
        questionsList.add(new String[]{"d35", "Dark Cloud 2", "2002"});
        questionsList.add(new String[]{"d36", "Katamari Damacy", "2004"});
        questionsList.add(new String[]{"d37", "Guitar Hero", "2005"});
        questionsList.add(new String[]{"d38", "Guitar Hero II", "2006"});
        questionsList.add(new String[]{"d39", "SSX Tricky", "2001"});
        questionsList.add(new String[]{"d40", "Tony Hawk's Pro Skater 3", "2001"});
        questionsList.add(new String[]{"d41", "Max Payne 2: The Fall of Max Payne", "2003"});
        questionsList.add(new String[]{"d42", "Prince of Persia: The Sands of Time", "2003"});
        questionsList.add(new String[]{"d43", "Prince of Persia: Warrior Within", "2004"});
        questionsList.add(new String[]{"d44", "Beyond Good & Evil", "2003"});
        questionsList.add(new String[]{"d45", "Hitman 2: Silent Assassin", "2002"});
        questionsList.add(new String[]{"d46", "Splinter Cell: Chaos Theory", "2005"});
        questionsList.add(new String[]{"d47", "Zone of the Enders", "2001"});
        questionsList.add(new String[]{"d48", "Onimusha: Warlords", "2001"});
        questionsList.add(new String[]{"d49", "Onimusha 3: Demon Siege", "2004"});
        questionsList.add(new String[]{"d50", "Ace Combat 04: Shattered Skies", "2001"});
        questionsList.add(new String[]{"d51", "Ace Combat 5: The Unsung War", "2004"});
        questionsList.add(new String[]{"d52", "Black", "2006"});
        questionsList.add(new String[]{"d53", "Killzone", "2004"});
        questionsList.add(new String[]{"d54", "TimeSplitters 2", "2002"});
        questionsList.add(new String[]{"d55", "Star Wars: Battlefront", "2004"});
        questionsList.add(new String[]{"d56", "Star Wars: Battlefront II", "2005"});
        questionsList.add(new String[]{"d57", "Manhunt", "2003"});
        questionsList.add(new String[]{"d58", "Bully", "2006"});
        questionsList.add(new String[]{"d59", "The Getaway", "2002"});
        questionsList.add(new String[]{"d60", "Need for Speed: Underground", "2003"});
        questionsList.add(new String[]{"d61", "Need for Speed: Most Wanted", "2005"});
        questionsList.add(new String[]{"d62", "Midnight Club 3: DUB Edition", "2005"});
        questionsList.add(new String[]{"d63", "Def Jam: Fight for NY", "2004"});
        questionsList.add(new String[]{"d64", "Mortal Kombat: Deception", "2004"});
        questionsList.add(new String[]{"d65", "Xenosaga Episode I", "2002"});
        questionsList.add(new String[]{"d66", "Shin Megami Tensei: Nocturne", "2003"});
        questionsList.add(new String[]{"d67", "Disgaea: Hour of Darkness", "2003"});
        questionsList.add(new String[]{"d68", "Suikoden III", "2002"});
        questionsList.add(new String[]{"d69", "Rogue Galaxy", "2005"});
        questionsList.add(new String[]{"d70", "Ratchet: Deadlocked", "2005"});
        questionsList.add(new String[]{"d71", "Jak 3", "2004"});
        questionsList.add(new String[]{"d72", "Spyro: Enter the Dragonfly", "2002"});
        // Rows of one series are spread through the table rather than kept together, as d24, d25
        // and d71 for the Jak games show; after the shuffle their position has no effect.
        questionsList.add(new String[]{"d73", "Crash Bandicoot: The Wrath of Cortex", "2001"});
        questionsList.add(new String[]{"d74", "Ty the Tasmanian Tiger", "2002"});
        questionsList.add(new String[]{"d75", "The Simpsons: Hit & Run", "2003"});
        questionsList.add(new String[]{"d76", "Psychonauts", "2006"});
        questionsList.add(new String[]{"d77", "Mercenaries: Playground of Destruction", "2005"});
        questionsList.add(new String[]{"d78", "Destroy All Humans!", "2005"});
        questionsList.add(new String[]{"d79", "Fatal Frame", "2001"});
        questionsList.add(new String[]{"d80", "Clock Tower 3", "2002"});
        questionsList.add(new String[]{"d81", "Haunting Ground", "2005"});
        questionsList.add(new String[]{"d82", "Resident Evil Code: Veronica X", "2001"});
        questionsList.add(new String[]{"d83", "Dynasty Warriors 4", "2003"});
        questionsList.add(new String[]{"d84", "Samurai Warriors", "2004"});
        questionsList.add(new String[]{"d85", "Pro Evolution Soccer 5", "2005"});
        // A number in a title need not match the year field: here the title says 2005 while index
        // 2 holds 2004, and the next row does the same with 2004 and 2003.
        questionsList.add(new String[]{"d86", "FIFA Football 2005", "2004"});
        questionsList.add(new String[]{"d87", "Madden NFL 2004", "2003"});
        questionsList.add(new String[]{"d88", "NBA Street Vol. 2", "2003"});
        questionsList.add(new String[]{"d89", "SingStar", "2004"});
        questionsList.add(new String[]{"d90", "Buzz! The Music Quiz", "2005"});
        questionsList.add(new String[]{"d91", "EyeToy: Play", "2003"});
        questionsList.add(new String[]{"d92", "Frequency", "2001"});
        questionsList.add(new String[]{"d93", "Amplitude", "2003"});
        questionsList.add(new String[]{"d94", "Rez", "2001"});
        questionsList.add(new String[]{"d95", "Red Dead Revolver", "2004"});
        questionsList.add(new String[]{"d96", "The Warriors", "2005"});
        questionsList.add(new String[]{"d97", "Twisted Metal: Black", "2001"});
        questionsList.add(new String[]{"d98", "SOCOM: U.S. Navy SEALs", "2002"});
        questionsList.add(new String[]{"d99", "Tomb Raider: Legend", "2006"});
        // d100 closes the table at 100 rows; FinishActivityTest runs its ps2_lv1 results against a
        // question count of 100, which matches this size.
        questionsList.add(new String[]{"d100", "God Hand", "2006"});

    }

    /**
     * Shuffles the static list in place and returns that very list rather than a copy.
     */
    public static ArrayList<String[]> getShuffleQuestionsList() {
        // Collections.shuffle uses its own default random source, so the order differs from call
        // to call and no seed is available to repeat it.
        Collections.shuffle(questionsList);
        // The caller gets the static list itself, so any change a caller makes to it stays in the
        // table for every later call.
        return questionsList;
    }
}
