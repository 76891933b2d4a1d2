/*
 * Immutable pairing of a folder item with its children; the collection reference is stored as
 * given.
 */
package app.ui;

import java.util.Collection;

// A folder offered in the add-to sheet, with the items already in it.
public final class FolderEntry {
    public final IconItem folder;
    public final Collection children;

    public FolderEntry(IconItem folder, Collection children) {
        this.folder = folder;
        this.children = children;
    }
}
