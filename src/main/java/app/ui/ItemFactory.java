/*
 * Overloaded by record type, so the static type of the argument picks the variant.
 */
package app.ui;

// Builds the launcher's icon items from stored rows.
public interface ItemFactory {
    IconItem create(ItemRecord record);

    // A pinned shortcut (a row of the Shortcut table).
    IconItem create(ShortcutRecord record);
}
