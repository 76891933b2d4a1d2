/*
 * Starts with an empty, unsynchronized HashMap that anyone holding the instance can change.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

// The search folding table of the current locale: letters mapped to how they are folded.
public class CharMapHolder {
    public final Map mappings = new HashMap();
}
