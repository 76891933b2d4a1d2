/*
 * Holds one shortcut's stored state; only the key and source are fixed at construction.
 */
package app.ui;

// A stored shortcut: its key (user serial, package, shortcut id), source (0 = the system's shortcuts), when it was last
// seen (0 = missing from the last query), flags (128 = the short label is the custom label), labels, sort/search keys and icons.
public class ShortcutEntry {
    public final long userSerial;
    public final String packageName;
    public final String shortcutId;
    public final int source;
    /**
     * From here on the fields start as 0 or null and are assigned after construction.
     */
    public long lastSeen;
    public int flags;
    public String label;
    public String customLabel;
    public String longLabel;
    public String sortKey;
    public String searchKey;
    /**
     * Icon and badge are raw bytes; this class does not decode them.
     */
    public byte[] iconData;
    public byte[] badgeData;

    public ShortcutEntry(long userSerial, String packageName, String shortcutId, int source) {
        this.userSerial = userSerial;
        this.packageName = packageName;
        this.shortcutId = shortcutId;
        this.source = source;
    }
}
