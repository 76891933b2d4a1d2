package app.ui;

import android.content.Context;

/**
 * Feed item whose items come from FeedLoader.
 */
public final class ContactsLoader extends VisibleFeedItem {
    public ContactsLoader(WidgetEnvironment widgetEnvironment, FeedItemId itemId, FeedItemStyle itemStyle, FeedItemCallbacks callbacks) {
        super(widgetEnvironment, itemId, itemStyle, callbacks);
    }

    @Override // app.ui.VisibleFeedItem
    public final Object loadItems(Context context, ResultListener2 listener) {
        // The true flag is fixed for this loader; the listener gets the result.
        return FeedLoader.load(this, true, listener);
    }
}
