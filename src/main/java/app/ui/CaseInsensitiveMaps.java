package app.ui;

import java.util.Comparator;
import java.util.TreeMap;

/**
 * Three string-keyed maps whose lookups ignore case, so "Key" and "key" share one entry.
 */
public final class CaseInsensitiveMaps {
    public final TreeMap keyToData;
    public final TreeMap keyToClass;
    public final TreeMap keyToSource;

    public CaseInsensitiveMaps() {
        TreeMap treeMap;
        // One comparator instance is shared by all three maps.
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        treeMap = new TreeMap(comparator);
        this.keyToData = treeMap;
        treeMap = new TreeMap(comparator);
        this.keyToClass = treeMap;
        treeMap = new TreeMap(comparator);
        this.keyToSource = treeMap;
    }
}
