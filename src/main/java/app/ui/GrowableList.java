package app.ui;

import java.util.List;

/** A list field's value that can be frozen, with a mutable copy of room for more elements. */
public interface GrowableList extends List {
    /** A mutable copy of this list with room for capacity elements. */
    GrowableList mutableCopy(int capacity);
}
