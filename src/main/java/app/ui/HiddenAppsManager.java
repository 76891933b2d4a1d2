/*
 * Bundles a DAO, a CoroutineContextHolder and a storage object as final fields, set once by the
 * constructor; it has no behaviour of its own.
 */
package app.ui;

// Keeps the hidden apps in their DAO and storage.
public final class HiddenAppsManager {
    public final HiddenAppsDao dao;
    public final CoroutineContextHolder dialogs;
    public final HiddenAppsStorage storage;

    public HiddenAppsManager(HiddenAppsDao dao, CoroutineContextHolder dialogs, HiddenAppsStorage storage) {
        this.dao = dao;
        this.dialogs = dialogs;
        this.storage = storage;
    }
}
