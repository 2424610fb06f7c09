/*
 * Keeps a fixed table of 100 PC game questions split into three era lists by release decade,
 * filled once by a static initializer on first use. Each entry is a three-string array of key,
 * title and release year, and each add line names its target list directly rather than choosing it
 * from the year string. getShuffleQuestionsList shuffles each era list in place, then copies them
 * into a new list with the newest era first. The result is random inside each era but still
 * ordered by era.
 */
package com.solderex.guessthegame.levels;

import java.util.ArrayList;
import java.util.Collections;

public class PcQuestionsStorage {
    /**
     * Entries from 2010: 7 of them, all with the year "2010".
     */
    private static ArrayList<String[]> questionsList2010 = new ArrayList<String[]>();
    /**
     * Entries from 2000 to 2009, 59 in total, added in blocks of descending year; each //2000
     * marker below starts another year's block of this same list.
     */
    private static ArrayList<String[]> questionsList2000 = new ArrayList<String[]>();
    /**
     * Entries from 1990 to 1999, 34 in total, also added in blocks of descending year.
     */
    private static ArrayList<String[]> questionsList1990 = new ArrayList<String[]>();

    /**
     * Private so the storage is reached only through its static method.
     */
    private PcQuestionsStorage() {
    }

    static {
        //2010
        questionsList2010.add(new String[]{"h9", "StarCraft 2", "2010"});
        // Index 0 is a key made of h plus a number, index 1 the title, and index 2 the release
        // year as a string, which this class never parses.
        questionsList2010.add(new String[]{"h11", "Company of Heroes Online", "2010"});
        questionsList2010.add(new String[]{"h29", "Supreme Commander 2", "2010"});
        questionsList2010.add(new String[]{"h42", "Mass Effect 2", "2010"});
        questionsList2010.add(new String[]{"h50", "Neptune's Pride", "2010"});
        questionsList2010.add(new String[]{"h64", "VVVVVV", "2010"});
        questionsList2010.add(new String[]{"h96", "Football Manager 2011", "2010"});
        //2000
        questionsList2000.add(new String[]{"h13", "Arma 2", "2009"});
        // The year string does not choose the list: an entry lands in whichever list its add line
        // names, so the year and the list must be kept consistent by hand.
        questionsList2000.add(new String[]{"h17", "Minecraft", "2009"});
        questionsList2000.add(new String[]{"h38", "STALKER", "2009"});
        questionsList2000.add(new String[]{"h40", "Dragon Age: Origins", "2009"});
        questionsList2000.add(new String[]{"h45", "The Sims 3", "2009"});
        questionsList2000.add(new String[]{"h62", "Left 4 Dead 2", "2009"});
        questionsList2000.add(new String[]{"h65", "Zeno Clash", "2009"});
        questionsList2000.add(new String[]{"h66", "Torchlight", "2009"});
        questionsList2000.add(new String[]{"h70", "League of Legends", "2009"});
        questionsList2000.add(new String[]{"h71", "Spelunky", "2009"});
        questionsList2000.add(new String[]{"h73", "Zuma's Revenge!", "2009"});
        questionsList2000.add(new String[]{"h74", "Burnout Paradise", "2009"});
        questionsList2000.add(new String[]{"h90", "Mirror's Edge", "2009"});
        questionsList2000.add(new String[]{"h92", "Red Faction: Guerrilla", "2009"});
        //2000
        questionsList2000.add(new String[]{"h15", "Left 4 Dead", "2008"});
        questionsList2000.add(new String[]{"h25", "Mass Effect", "2008"});
        questionsList2000.add(new String[]{"h27", "Fallout 3", "2008"});
        questionsList2000.add(new String[]{"h33", "Braid", "2008"});
        questionsList2000.add(new String[]{"h85", "Sins of A Solar Empire", "2008"});
        questionsList2000.add(new String[]{"h91", "Mount & Blade", "2008"});
        questionsList2000.add(new String[]{"h95", "Audiosurf", "2008"});
        questionsList2000.add(new String[]{"h100", "Grand Theft Auto IV", "2008"});
        //2000
        questionsList2000.add(new String[]{"h4", "Team Fortress 2", "2007"});
        questionsList2000.add(new String[]{"h8", "Portal", "2007"});
        questionsList2000.add(new String[]{"h20", "Half-Life 2: Episode 2", "2007"});
        questionsList2000.add(new String[]{"h34", "BioShock", "2007"});
        questionsList2000.add(new String[]{"h48", "Supreme Commander", "2007"});
        questionsList2000.add(new String[]{"h78", "Crysis", "2007"});
        //2000
        questionsList2000.add(new String[]{"h3", "Oblivion", "2006"});
        questionsList2000.add(new String[]{"h16", "Civilization IV", "2006"});
        questionsList2000.add(new String[]{"h21", "Hitman: Blood Money", "2006"});
        questionsList2000.add(new String[]{"h56", "Wurm Online", "2006"});
        questionsList2000.add(new String[]{"h68", "Dwarf Fortress", "2006"});
        questionsList2000.add(new String[]{"h79", "Galactic Civilizations II", "2006"});
        questionsList2000.add(new String[]{"h87", "Call of Cthulhu", "2006"});
        questionsList2000.add(new String[]{"h99", "Red Orchestra", "2006"});
        //2000
        questionsList2000.add(new String[]{"h2", "World of Warcraft", "2005"});
        questionsList2000.add(new String[]{"h47", "Battlefield 2", "2005"});
        questionsList2000.add(new String[]{"h84", "Silent Hunter 3", "2005"});
        questionsList2000.add(new String[]{"h93", "Splinter Cell", "2005"});
        //2000
        questionsList2000.add(new String[]{"h5", "Half-Life 2", "2004"});
        questionsList2000.add(new String[]{"h6", "Rome: Total War", "2004"});
        questionsList2000.add(new String[]{"h60", "Counter-Strike: Source", "2004"});
        //2000
        questionsList2000.add(new String[]{"h31", "Star Wars", "2003"});
        questionsList2000.add(new String[]{"h44", "Planetside", "2003"});
        questionsList2000.add(new String[]{"h55", "Wolfenstein", "2003"});
        questionsList2000.add(new String[]{"h69", "Flight Simulator 2004", "2003"});
        //2000
        questionsList2000.add(new String[]{"h22", "The Elder Scrolls III", "2002"});
        questionsList2000.add(new String[]{"h43", "Medal of Honour", "2002"});
        questionsList2000.add(new String[]{"h88", "Dungeon Siege", "2002"});
        questionsList2000.add(new String[]{"h89", "Gothic 2", "2002"});
        //2000
        questionsList2000.add(new String[]{"h59", "Anachronox", "2001"});
        questionsList2000.add(new String[]{"h97", "Max Payne", "2001"});
        //2000
        questionsList2000.add(new String[]{"h1", "Deus Ex", "2000"});
        questionsList2000.add(new String[]{"h7", "Diablo 2", "2000"});
        questionsList2000.add(new String[]{"h35", "Combat Mission", "2000"});
        questionsList2000.add(new String[]{"h39", "The Longest Journey", "2000"});
        questionsList2000.add(new String[]{"h54", "Thief II: The Metal Age", "2000"});
        questionsList2000.add(new String[]{"h76", "Baldur's Gate 2", "2000"});

        //1990
        questionsList1990.add(new String[]{"h18", "Counter-Strike", "1999"});
        // In the 1990s list, each year's block starts at a //1990 marker, and the blocks run from
        // 1999 downward.
        questionsList1990.add(new String[]{"h19", "Planescape: Torment", "1999"});
        questionsList1990.add(new String[]{"h24", "Unreal Tournament", "1999"});
        questionsList1990.add(new String[]{"h26", "Age of Empires II", "1999"});
        questionsList1990.add(new String[]{"h28", "Freespace 2", "1999"});
        questionsList1990.add(new String[]{"h30", "System Shock 2", "1999"});
        questionsList1990.add(new String[]{"h32", "Homeworld", "1999"});
        questionsList1990.add(new String[]{"h49", "Battle of Britain 2", "1999"});
        questionsList1990.add(new String[]{"h51", "Quake 3", "1999"});
        questionsList1990.add(new String[]{"h75", "Alpha Centauri", "1999"});
        //1990
        questionsList1990.add(new String[]{"h14", "Half-Life", "1998"});
        questionsList1990.add(new String[]{"h23", "Starsiege: Tribes", "1998"});
        questionsList1990.add(new String[]{"h67", "Anchorhead", "1998"});
        questionsList1990.add(new String[]{"h80", "Grim Fandango", "1998"});
        questionsList1990.add(new String[]{"h82", "MechCommander", "1998"});
        questionsList1990.add(new String[]{"h86", "StarCraft", "1998"});
        //1990
        questionsList1990.add(new String[]{"h36", "Fallout", "1997"});
        questionsList1990.add(new String[]{"h57", "Dungeon Keeper", "1997"});
        questionsList1990.add(new String[]{"h83", "The Curse of Monkey Island", "1997"});
        questionsList1990.add(new String[]{"h94", "The Last Express", "1997"});
        //1990
        questionsList1990.add(new String[]{"h77", "Command & Conquer", "1996"});
        //1990
        questionsList1990.add(new String[]{"h12", "UFO: Enemy Unknown", "1994"});
        questionsList1990.add(new String[]{"h46", "Star Wars: TIE Fighter", "1994"});
        questionsList1990.add(new String[]{"h53", "System Shock", "1994"});
        questionsList1990.add(new String[]{"h72", "Wing Commander III", "1994"});
        //1990
        questionsList1990.add(new String[]{"h41", "Doom", "1993"});
        questionsList1990.add(new String[]{"h58", "Day of The Tentacle", "1993"});
        questionsList1990.add(new String[]{"h61", "Frontier: Elite 2", "1993"});
        questionsList1990.add(new String[]{"h63", "SimCity 2000", "1993"});
        //1990
        questionsList1990.add(new String[]{"h10", "Ultima VII: The Black Gate", "1992"});
        questionsList1990.add(new String[]{"h81", "Kings Quest VI", "1992"});
        questionsList1990.add(new String[]{"h98", "Ultima Underworld II", "1992"});
        //1990
        questionsList1990.add(new String[]{"h37", "Monkey Island 2", "1991"});
        // Star Control 2 carries the year "1990" although it follows the 1991 marker; it still
        // belongs to the 1990s list like its neighbours.
        questionsList1990.add(new String[]{"h52", "Star Control 2", "1990"});
    }

    /**
     * Returns a fresh list on each call, but the shuffles act on the shared static era lists, so
     * their stored order also changes from call to call.
     */
    public static ArrayList<String[]> getShuffleQuestionsList() {
        // Each era is shuffled separately, so once the lists are concatenated below, no entry
        // moves across an era boundary.
        Collections.shuffle(questionsList2010);
        Collections.shuffle(questionsList2000);
        Collections.shuffle(questionsList1990);
        // The result is a new list, so callers adding or removing entries leave the era lists
        // intact; the String[] entries themselves are shared, not copied.
        ArrayList<String[]> resultQuestionsList = new ArrayList<String[]>();
        // Concatenation order fixes positions: with 7, 59 and 34 entries, indices 0 to 6 hold 2010
        // entries, 7 to 65 the 2000s, and 66 to 99 the 1990s.
        resultQuestionsList.addAll(questionsList2010);
        resultQuestionsList.addAll(questionsList2000);
        resultQuestionsList.addAll(questionsList1990);
        // The size is always 100, the sum of the three era lists, because this class never adds or
        // removes entries after the static block.
        return resultQuestionsList;
    }

}
