/*
 * Holds the context and widget environment it is built with, stored as given in final fields.
 */
package app.ui;

import android.content.Context;

// Binds app widgets to their host views in the widget environment.
public final class WidgetBinder {
    public final Context context;
    public final WidgetEnvironment widgetEnvironment;

    public WidgetBinder(Context context, WidgetEnvironment widgetEnvironment) {
        this.context = context;
        this.widgetEnvironment = widgetEnvironment;
    }
}
