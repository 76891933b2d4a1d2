package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

/**
 * Feed item whose content comes, tinted, from the FeedIconLoader.
 */
public final class ContactsLoader extends VisibleFeedItem {
    public ContactsLoader(WidgetEnvironment widgetEnvironment, FeedItemId itemId, FeedItemStyle itemStyle, FeedItemCallbacks callbacks) {
        super(widgetEnvironment, itemId, itemStyle, callbacks);
    }

    @Override // app.ui.VisibleFeedItem
    public final Object loadItems(Context context, ResultListener2 listener) {
        // The true flag is fixed for this loader; the listener gets the result.
        return ((FeedIconLoader) LauncherFlags.instance().registry.locator.find(null, TypeKeys.of(FeedIconLoader.class), null)).loadDrawable(this, true, listener);
    }

    // Opens the app the item belongs to, from the view's bounds; nothing happens when it has no launch intent.
    @Override
    public final void launch(TaskTarget taskTarget, View view, ViewState viewState, Bundle bundle) {
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(parent.packageName);
        if (intent == null) {
            return;
        }
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            intent.setSourceBounds(new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()));
        }
        getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), bundle);
    }
}
