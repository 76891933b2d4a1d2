/*
 * A single mutable int field that starts at 0.
 */
package app.ui;

// Running position while a normalized label is split into segments.
public final class ParseState {
    public int position;
}
