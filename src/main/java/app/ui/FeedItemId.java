/*
 * An immutable pair of parent and key; with no equals override, two ids are equal only when they
 * are the same object.
 */
package app.ui;

// Identifies a feed item: the component it belongs to and its key.
public final class FeedItemId {
    public final ComponentKey parent;
    public final WidgetSpan key;

    public FeedItemId(ComponentKey parent, WidgetSpan key) {
        this.parent = parent;
        this.key = key;
    }
}
