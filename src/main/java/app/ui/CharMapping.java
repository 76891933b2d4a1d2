/*
 * Builds one replacement table per instance from its mode, filling a HashMap of source string to
 * replacement in the constructor and keeping it in table. Modes 0, 1 and 3 have entries. Any other
 * mode, including DISTINCT's 2, falls to the default case and leaves the table empty, so nothing
 * is replaced.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * A character table for search folding: mode 0 letters that Unicode decomposition leaves whole
 * (ß, æ, ø, ł...), mode 1 typographic punctuation, DISTINCT keeps a letter as it is, WITH_LETTER
 * writes an umlaut as its base letter plus "e".
 */
public final class CharMapping implements CharTransform {
    public static final CharMapping DISTINCT = new CharMapping(2);
    public static final CharMapping WITH_LETTER = new CharMapping(3);

    public final int mode;
    public final Map table;

    public CharMapping(int mode) {
        this.mode = mode;
        HashMap<String, String> map = new HashMap<>();
        switch (mode) {
            case 0:
                // Each call adds two mappings, key then value and key then value; a later put of
                // the same key would replace the earlier value.
                put(map, "\u00df", "ss", "\u1e9e", "SS");
                put(map, "\u00e6", "ae", "\u00c6", "AE");
                put(map, "\u0153", "oe", "\u0152", "OE");
                put(map, "\u00f8", "o", "\u00d8", "O");
                put(map, "\u0111", "d", "\u0110", "D");
                put(map, "\u00f0", "d", "\u00d0", "D");
                put(map, "\u0142", "l", "\u0141", "L");
                put(map, "\u00fe", "th", "\u00de", "TH");
                put(map, "\u0127", "h", "\u0126", "H");
                put(map, "\u0167", "t", "\u0166", "T");
                put(map, "\u0131", "i", "\u0130", "I");
                put(map, "\u0138", "k", "\u014b", "n");
                put(map, "\u014a", "N", "\u0149", "n");
                break;
            case 1:
                put(map, "\u2018", "'", "\u2019", "'");
                put(map, "\u201a", "'", "\u201b", "'");
                put(map, "\u201c", "\"", "\u201d", "\"");
                put(map, "\u201e", "\"", "\u201f", "\"");
                put(map, "\u2010", "-", "\u2011", "-");
                put(map, "\u2012", "-", "\u2013", "-");
                put(map, "\u2014", "-", "\u2015", "-");
                put(map, "\u2212", "-", "\u2026", "...");
                break;
            case 3:
                put(map, "\u00e4", "ae", "\u00c4", "AE");
                put(map, "\u00f6", "oe", "\u00d6", "OE");
                put(map, "\u00fc", "ue", "\u00dc", "UE");
                break;
            default:
                break;
        }
        // The map stays mutable and is exposed as a raw Map, so callers can still add or change
        // entries.
        this.table = map;
    }

    /**
     * Walks the arguments two at a time: put(map, a, b, c, d) stores a to b and c to d. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key, after the earlier pairs are
     * already stored.
     */
    private static void put(Map<String, String> map, String... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
    }
}
