/*
 * primaryKey returns a raw Comparable, while secondaryKey is a plain int.
 */
package app.ui;

// An entry ordered by a primary key, ties broken by a secondary key.
public interface RankedEntry {
    Comparable primaryKey();

    int secondaryKey();
}
