/*
 * A plain holder: id, provider and state are fixed at construction, while flags and iconRevision
 * start at zero and may be changed later.
 */
package app.ui;

import android.appwidget.AppWidgetProviderInfo;

// A widget placed by the user: its id, provider, the state it was added in, flags (4096 = updates disabled) and icon revision.
public class WidgetInfo {
    public final int id;
    public final AppWidgetProviderInfo providerInfo;
    public final Object state;
    public int flags;
    public int iconRevision;

    public WidgetInfo(int id, AppWidgetProviderInfo providerInfo, Object state) {
        this.id = id;
        this.providerInfo = providerInfo;
        this.state = state;
    }
}
