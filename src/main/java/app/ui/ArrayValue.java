/*
 * Stores a sparse array as a TreeMap keyed by index, plus a separate length, so iteration is in
 * ascending index order and holes take no storage.
 */
package app.ui;

import java.util.Iterator;
import java.util.TreeMap;

/** A script array: may have holes (indices below its length that hold no element). */
public final class ArrayValue extends DynamicValue {
    private final TreeMap<Integer, DynamicValue> elements = new TreeMap<>();
    private int length;

    public int size() {
        return length;
    }

    public boolean hasElementAt(int index) {
        // A hole and an index at or past the length both give false.
        return elements.containsKey(index);
    }

    // Null for a hole.
    public DynamicValue get(int index) {
        return elements.get(index);
    }

    // Sets the element and grows the length past it.
    public void put(int index, DynamicValue value) {
        elements.put(index, value);
        // Length only grows. Putting at index 9 into an empty array gives length 10 with holes at
        // 0 to 8, and no method shrinks it.
        length = Math.max(length, index + 1);
    }

    // The indices that hold elements, ascending.
    public Iterator<Integer> keys() {
        return elements.keySet().iterator();
    }

    @Override
    public Object getValue() {
        return this;
    }
}
