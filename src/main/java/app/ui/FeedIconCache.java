/*
 * A lookup with one method, so any database-backed class or a lambda can implement it.
 */
package app.ui;

// The icons stored for feed items, by item id: the app whose icon badges the item's icon, or null
// when none is stored. A database read, so it may throw SQLException.
public interface FeedIconCache {
    ComponentUserKey getIcon(int id);
}
