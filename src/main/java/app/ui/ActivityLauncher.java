/*
 * Offers a static lookup of the feed that holds an item.
 */
package app.ui;

// A registered dependency of PreferenceHolder; it also finds the placed feed that holds an item.
public class ActivityLauncher {
    // The feed (a collection) placed in the holder that holds the item, or null.
    public static Object findFeed(ConfigHolder holder, Object item) {
        // The holder must be an AppWidgetHolder; any other ConfigHolder throws ClassCastException.
        return ((AppWidgetHolder) holder).resolve(item, false);
    }
}
