/*
 * Immutable display data, set once in the constructor and read through the public fields, not
 * through getters.
 */
package app.ui;

// How a feed item shows: its label, content text and VisibleFeedItem flags.
public final class FeedItemStyle {
    public final String label;
    public final String text;
    public final int flags;

    public FeedItemStyle(String label, String text, int flags) {
        this.label = label;
        this.text = text;
        this.flags = flags;
    }
}
