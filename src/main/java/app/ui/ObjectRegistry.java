/*
 * Holds two shared static raw HashMaps, instances and lookup, with no synchronization.
 */
package app.ui;

import java.util.HashMap;

public abstract class ObjectRegistry {
    public static final HashMap instances = new HashMap();
    public static final HashMap lookup = new HashMap();
}
