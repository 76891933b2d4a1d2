/*
 * Mixes fields fixed at construction with ones set afterwards: userSerial is not a constructor
 * argument and stays 0 until assigned, and sortKey and searchKey stay null until filled in.
 */
package app.ui;

// The stored form of a placed app widget; flags, appWidgetId and the label keys change in place before an update, the id once stored.
public final class WidgetParams {
    public int id;
    public final String packageName;
    public final String providerName;
    public long appWidgetId;
    // serial of the widget's user profile; 0 is the device owner
    public long userSerial;
    public final long creationTime;
    public final int widgetType;
    public final String title;
    public final SortableItem attributes; // the item's sort state
    public final String label;
    public final int maxWidthPercent;
    public final int minWidthDp;
    public int flags;
    /**
     * Typed Object, so readers must cast to whatever key was stored.
     */
    public Object sortKey;
    public Object searchKey;

    /**
     * Takes every final field plus the starting id, appWidgetId and flags; the two keys and
     * userSerial are left for later.
     */
    public WidgetParams(int id, String packageName, String providerName, long appWidgetId, long creationTime, int widgetType,
                        String title, SortableItem attributes, String label, int maxWidthPercent, int minWidthDp, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.providerName = providerName;
        this.appWidgetId = appWidgetId;
        this.creationTime = creationTime;
        this.widgetType = widgetType;
        this.title = title;
        this.attributes = attributes;
        this.label = label;
        this.maxWidthPercent = maxWidthPercent;
        this.minWidthDp = minWidthDp;
        this.flags = flags;
    }
}
