/*
 * Keeps the binder and context it is given; both are final, so one refresher always uses the same
 * binder.
 */
package app.ui;

import android.content.Context;

// Refreshes bound app widgets through the widget binder.
public final class WidgetRefresher {
    public final WidgetBinder widgetBinder;
    public final Context context;

    public WidgetRefresher(WidgetBinder widgetBinder, Context context) {
        this.widgetBinder = widgetBinder;
        this.context = context;
    }
}
