/*
 * Holds one device calendar's color, id, display name and owning account, as read-only fields set
 * once at construction.
 */
package app.ui;

// A calendar of the device: its color, id, display name and account.
public final class CalendarInfo {
    public final int color;
    public final long id;
    public final String displayName;
    public final String accountName;

    public CalendarInfo(int color, long id, String displayName, String accountName) {
        this.color = color;
        this.id = id;
        this.displayName = displayName;
        this.accountName = accountName;
    }
}
