/*
 * Fills a fixed-size array from the front and tracks the used length in count, which it inherits
 * from ListBase. get allows only indexes below count.
 */
package app.ui;

// A list over an array of fixed capacity; only the first count entries are in the list.
public final class FixedList extends ListBase {
    public final Object[] entries;

    public FixedList(int capacity) {
        this.entries = new Object[capacity];
    }

    // Appends an entry; a full list throws.
    public void append(Object entry) {
        // With capacity 2, for example, the third append throws.
        if (count == entries.length) {
            throw new IllegalStateException("FixedList is full (" + count + ")");
        }
        // The post-increment stores the entry at the old count and then raises count by one.
        entries[count++] = entry;
    }

    @Override
    public Object get(int index) {
        // Checks against count, not entries.length, so the unfilled slots past count are never
        // returned.
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + ", count " + count);
        }
        return entries[index];
    }
}
