/*
 * loadEntries returns the stored icon entries as an array.
 */
package app.ui;

// The stored app icons.
public interface IconRepo {
    IconEntry[] loadEntries();
}
