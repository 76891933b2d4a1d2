/*
 * An immutable row for one stored launcher item, with twenty final fields set once by its single
 * constructor; changing a record means building a new one. None of the reference fields are
 * checked, so any of them can arrive null.
 */
package app.ui;

// One stored launcher item (link, shortcut or app entry placed on a screen).
public final class ItemRecord {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String intentUri;
    public final String shortcutId;
    public final String extra;
    public final String label;
    public final SortableItem normalizedLabel;
    public final String sectionLabel;
    public final int type;
    /**
     * This is a boxed Long, so a missing custom icon can be null, unlike the primitive fields.
     */
    public final Long customIconId;
    public final long timeStamp;
    public final int width;
    public final int height;
    public final int position;
    public final String data;
    public final String parentId;
    public final int usage;
    public final int flags;

    /**
     * Arguments must follow the field order exactly. type, width, height, position, usage and
     * flags are all ints, so swapping any two of them still compiles and silently stores wrong
     * values.
     */
    public ItemRecord(int id, String packageName, String className, long user, String intentUri, String shortcutId,
                      String extra, String label, SortableItem normalizedLabel, String sectionLabel, int type,
                      Long customIconId, long timeStamp, int width, int height, int position, String data,
                      String parentId, int usage, int flags) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.intentUri = intentUri;
        this.shortcutId = shortcutId;
        this.extra = extra;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.type = type;
        this.customIconId = customIconId;
        this.timeStamp = timeStamp;
        this.width = width;
        this.height = height;
        this.position = position;
        this.data = data;
        this.parentId = parentId;
        this.usage = usage;
        this.flags = flags;
    }
}
