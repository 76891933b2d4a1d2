/*
 * Shared mutable state for feed updates. Blocks such as ListUpdateBlock write list and then call
 * toggleQuietMode with the holder. items, feedOptions and quietModeSource start ready to use,
 * while list, feedSink and scope start null until they are assigned.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

// A holder of a list of items (ListPruner narrows items in place), with the feed it shows: the
// list, its options, the sink its updates go to and the quiet-mode source it waits on.
public class ListHolder {
    public List items = new ArrayList();
    public Object list;
    public FeedOptions feedOptions = new FeedOptions();
    public FeedSink feedSink;
    public QuietModeSource quietModeSource = QuietModeSource.READY;
    // The scope the holder's list updates run in.
    public kotlinx.coroutines.CoroutineScope scope;
    public Object creditsState; // the CreditsStore the holder loads its list from

    public kotlinx.coroutines.CoroutineScope getScope() {
        return scope;
    }

    public FeedSink hotseatItems() {
        return feedSink;
    }
}
