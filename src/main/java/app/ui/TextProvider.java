/*
 * A single-method source whose getText may answer differently on each call, so a stored result can
 * go stale.
 */
package app.ui;

// Gives a text that may change over time (e.g. a relative time).
public interface TextProvider {
    CharSequence getText();
}
