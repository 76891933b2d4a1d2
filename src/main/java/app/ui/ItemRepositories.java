/*
 * Two accessors, one for each repository, through which callers reach the tables.
 */
package app.ui;

// The stored items' tables a reload reads: the app icons and the shortcuts.
public interface ItemRepositories {
    IconRepo iconRepository();

    ShortcutRepo shortcutRepository();
}
