/*
 * Wraps one WidgetInfo; the public final field and getWidgetInfo return the same reference, which
 * may be null.
 */
package app.ui;

// A stored item that holds a placed widget (what ItemSink.getItem gives for a FlagUpdate's item id).
public class StoredWidget {
    public final WidgetInfo widgetInfo;

    public StoredWidget(WidgetInfo widgetInfo) {
        this.widgetInfo = widgetInfo;
    }

    public WidgetInfo getWidgetInfo() {
        return widgetInfo;
    }
}
