/*
 * Gives every DAO getter the same pattern: check the cached field under the object's lock, and
 * build the DAO only if the field is still null. getDao forwards to itemDao, and helper is a plain
 * field whose value is set from outside.
 */
package dralalio.launcher.savesystem;

import app.ui.AppDao;
import app.ui.FolderDao;
import app.ui.ItemDao;
import app.ui.ShortcutDao;
import app.ui.ShortcutDaoImpl;
import app.ui.SqlDatabase;
import app.ui.WidgetDao;

// The launcher's Room database (App, Shortcut, Widget and Item tables); each DAO is made once on first use.
public abstract class Database extends SqlDatabase {
    private AppDao appDao;
    private ShortcutDao shortcutDao;
    private WidgetDao widgetDao;
    private ItemDao itemDao;
    private FolderDao folderDao;
    // The item helper (DatabaseHelper) set by whoever builds it; read by ItemManager.
    public Object helper;

    /**
     * synchronized on this database, and the lock is shared by all five getters, so two threads
     * calling at once still get one DAO.
     */
    public synchronized AppDao appDao() {
        if (appDao == null) {
            appDao = new AppDao(this);
        }
        return appDao;
    }

    public synchronized ShortcutDao shortcutDao() {
        if (shortcutDao == null) {
            // The field's type is ShortcutDao, but it is filled with ShortcutDaoImpl.
            shortcutDao = new ShortcutDaoImpl(this);
        }
        return shortcutDao;
    }

    public synchronized WidgetDao widgetDao() {
        if (widgetDao == null) {
            widgetDao = new WidgetDao(this);
        }
        return widgetDao;
    }

    public synchronized ItemDao itemDao() {
        if (itemDao == null) {
            itemDao = new ItemDao(this);
        }
        return itemDao;
    }

    public synchronized FolderDao folderDao() {
        if (folderDao == null) {
            folderDao = new FolderDao(this);
        }
        return folderDao;
    }

    public Object getHelper() {
        return helper;
    }

    // The DAO handed out for the Database binding: the launcher items.
    public ItemDao getDao() {
        // Returns the same cached instance as itemDao().
        return itemDao();
    }
}
