/*
 * An immutable row value except alignment, which starts at 0 and is the only field written after
 * construction. The user is stored as a long and the app widget id as an int; width, height and
 * flags are kept exactly as given.
 */
package app.ui;

// One row of the Widget table; alignment is set after construction.
public final class WidgetRecord {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final long timeStamp;
    public final int widgetId;
    public final String label;
    public final SortableItem normalizedLabel;
    public final String sectionLabel;
    public final int width;
    public final int height;
    public final int flags;
    public int alignment;

    public WidgetRecord(int id, String packageName, String className, long user, long timeStamp, int widgetId,
                        String label, SortableItem normalizedLabel, String sectionLabel, int width, int height, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.timeStamp = timeStamp;
        this.widgetId = widgetId;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }
}
