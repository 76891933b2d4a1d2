/*
 * Write interface for launcher items: bulk insert, delete by package, and an emptiness check.
 */
package app.ui;

public interface ItemWriter {
    void insertItems(LauncherItem... items);

    void deleteByPackage(String packageName);

    boolean isEmpty();
}
