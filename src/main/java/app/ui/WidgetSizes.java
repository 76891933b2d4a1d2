/*
 * Static helpers only. getMinHeight asks the platform for the default padding, where null makes it
 * return a new Rect; a minimum of 110 with top and bottom padding of 8 gives 126.
 */
package app.ui;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Rect;

// ResizableWidget's companion: size helpers for widget providers.
public final class WidgetSizes {
    // The provider's minimum height in pixels plus the default vertical padding the host view adds around it.
    public static int getMinHeight(AppWidgetProviderInfo info, Context context) {
        Rect padding = AppWidgetHostView.getDefaultPaddingForWidget(context, info.provider, null);
        return info.minHeight + padding.top + padding.bottom;
    }
}
