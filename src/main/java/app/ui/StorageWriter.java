/*
 * Takes one long flag per call, so each call records one event.
 */
package app.ui;

// Stores one-time event flags (single bits, e.g. 8, 1024, 32768); a flag once written stays set.
public interface StorageWriter {
    void write(long flag);
}
