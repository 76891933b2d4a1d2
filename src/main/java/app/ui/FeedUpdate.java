/*
 * An immutable bundle of a feed list, its ListHolder and the six display options, passed to
 * FeedSink.onResult. list is typed Object, so receivers must cast it.
 */
package app.ui;

// A feed list handed to a FeedSink with the holder it belongs to and the options it is shown with.
public final class FeedUpdate {
    public final Object list;
    public final ListHolder holder;
    public final Object credits;
    public final Object event;
    public final Object state;
    public final int leadingPadding;
    public final boolean differenceUpdate;
    public final boolean watchItems;

    public FeedUpdate(Object list, ListHolder holder, Object credits, Object event, Object state, int leadingPadding,
                      boolean differenceUpdate, boolean watchItems) {
        // The references are fixed once set here, but the objects they point to may still change.
        this.list = list;
        this.holder = holder;
        this.credits = credits;
        this.event = event;
        this.state = state;
        this.leadingPadding = leadingPadding;
        this.differenceUpdate = differenceUpdate;
        this.watchItems = watchItems;
    }
}
