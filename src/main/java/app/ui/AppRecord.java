/*
 * Stores one App row as immutable values. The full constructor sets every column, and the shorter
 * one fills only what the change check compares, leaving the rest zero or null.
 */
package app.ui;

// One row of the App table.
public final class AppRecord {
    public final int id;
    public final String packageName;
    public final String className;
    /**
     * Compared with a live activity's profile by user serial number, not by UserHandle.
     */
    public final long user;
    /**
     * applyUpdate treats bit 2 of flags as the row being enabled, and rewrites the row while that
     * bit is clear.
     */
    public final int flags;
    public final int iconColor;
    public final long versionCode;
    public final long installDate;
    public final long addedToDbDate;
    public final long lastUpdated;
    public final int usage;
    public final int storeCat;
    public final long categories;
    public final String label;
    public final SortableItem normalizedLabel;
    public final String sectionLabel;
    public final Long customIconId;

    public AppRecord(int id, String packageName, String className, long user, int flags, int iconColor, long versionCode,
                     long installDate, long addedToDbDate, long lastUpdated, int usage, int storeCat, long categories,
                     String label, SortableItem normalizedLabel, String sectionLabel, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.flags = flags;
        this.iconColor = iconColor;
        this.versionCode = versionCode;
        this.installDate = installDate;
        this.addedToDbDate = addedToDbDate;
        this.lastUpdated = lastUpdated;
        this.usage = usage;
        this.storeCat = storeCat;
        this.categories = categories;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.customIconId = customIconId;
    }

    // The columns the app-change check reads.
    public AppRecord(String packageName, String className, long user, int flags, long versionCode, long lastUpdated, long installDate) {
        // The short form takes lastUpdated before installDate, while the full one takes
        // installDate first, so this call swaps them back. For example, versionCode 7, lastUpdated
        // 200 and installDate 100 store installDate 100 and lastUpdated 200. id, iconColor, usage,
        // storeCat and categories become 0, and the label fields and icon id become null.
        this(0, packageName, className, user, flags, 0, versionCode, installDate, 0L, lastUpdated, 0, 0, 0L, null, null, null, null);
    }
}
