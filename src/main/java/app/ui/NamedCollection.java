/*
 * Pairs a name string with a collection of items in two final fields.
 */
package app.ui;

import java.util.Collection;

public final class NamedCollection {
    public final String name;
    public final Collection items;

    public NamedCollection(String name, Collection items) {
        this.name = name;
        this.items = items;
    }
}
