/*
 * Builds one WidgetHost on the application context when constructed; every reader of appWidgetHost
 * shares that instance.
 */
package app.ui;

import android.content.Context;

// Gives a screen the launcher's AppWidgetHost, under which widgets it creates are allocated and bound.
public final class WidgetHostProviderImpl {
    public final WidgetHost appWidgetHost;

    public WidgetHostProviderImpl(Context context) {
        this.appWidgetHost = new WidgetHost(context.getApplicationContext());
    }
}
