/*
 * A read-only view made of getters and tests. getUserId returns a boxed Integer that can be null,
 * and getPackageUser needs the profiles scope to build its ComponentKey.
 */
package app.ui;

// What the notification filters read from a notification: who posted it and how it should alert.
public interface NotificationInfo {
    String getCategory();

    int getUid();

    Integer getUserId();

    boolean hasSubText();

    String getPackageName();

    ComponentKey getPackageUser(AppCoroutineScope profiles);

    String getTag();

    CharSequence getTitle();

    boolean isClearable();

    boolean isGroupSummary();

    boolean isMessaging();

    boolean isSilent();
}
