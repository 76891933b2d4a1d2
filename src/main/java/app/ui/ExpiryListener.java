/*
 * A callback with one method, so a lambda can implement it.
 */
package app.ui;

// Told when the time passes at which shown items may have expired.
public interface ExpiryListener {
    void refreshExpiredItems();
}
