/*
 * Identifies an app icon by package, activity and user serial, which are final. The revision and
 * icon bytes stay writable, so IconDecorator.refresh can replace the bytes in place.
 */
package app.ui;

// A stored app icon: the activity it belongs to (package, activity, user serial), the icon revision and the drawn icon.
public class IconEntry {
    public final String packageName;
    public final String activityName;
    public final long userSerial;
    public int iconRevision;
    public byte[] iconData;

    public IconEntry(String packageName, String activityName, long userSerial, int iconRevision, byte[] iconData) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.userSerial = userSerial;
        this.iconRevision = iconRevision;
        this.iconData = iconData;
    }
}
