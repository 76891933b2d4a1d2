/*
 * Rows go into entries in the order add is called; headers start empty and are filled by code
 * outside add.
 */
package app.ui;

import java.util.ArrayList;

// Collects a list screen's rows, with the section headers placed over them.
public final class ItemsBuilder {
    public final ArrayList<Object> entries;
    public final ArrayList<Object> headers = new ArrayList<>();

    /**
     * The expected size only presizes the list; it does not limit how many rows can be added.
     */
    public ItemsBuilder(int expectedSize) {
        this.entries = new ArrayList<>(expectedSize);
    }

    public final void add(Object row) {
        entries.add(row);
    }
}
