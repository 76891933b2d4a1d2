/*
 * Mutable settings that keep Java defaults (null, 0, false) until set; FeedUpdate has the same six
 * options as final fields.
 */
package app.ui;

// How a ListHolder's feed is shown: credits, the event and state it shows for, leading padding,
// whether updates are diffed and whether the items are watched for changes.
public final class FeedOptions {
    public Object credits;
    public Object event;
    public Object state;
    public int leadingPadding;
    public boolean differenceUpdate;
    public boolean watchItems;
}
