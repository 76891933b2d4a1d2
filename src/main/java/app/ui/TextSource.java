/*
 * A single-method lookup from a string resource id to its text, returned as a CharSequence so
 * styled text can keep its spans.
 */
package app.ui;

// Something that resolves string resources as text (SettingsState's getText).
public interface TextSource {
    CharSequence getText(int resId);
}
