/*
 * An immutable row of the Shortcut table. The constructor's argument order matches the column
 * order ShortcutDaoImpl reads, and id 0 marks a row not yet stored.
 */
package app.ui;

// One row of the Shortcut table.
public final class ShortcutRecord {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    /**
     * Kept as a SortableItem in memory; LabelConverters turns it into the stored column value and
     * back.
     */
    public final SortableItem normalizedLabel;
    public final String sectionLabel;
    /**
     * Bits as ShortcutInfoModel.getFlags sets them; insertPinned adds bit 2.
     */
    public final int flags;
    public final int type;
    public final int usage;
    /**
     * Boxed so that a NULL column stays null.
     */
    public final Long customIconId;

    public ShortcutRecord(int id, String packageName, String className, long user, String shortcutId, String launchIntents,
                          String label, SortableItem normalizedLabel, String sectionLabel, int flags, int type, int usage,
                          Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.normalizedLabel = normalizedLabel;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.type = type;
        this.usage = usage;
        this.customIconId = customIconId;
    }
}
