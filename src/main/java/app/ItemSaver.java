/*
 * Single-method storage hook; the type of the returned object is left to implementations.
 */
package app;

import app.ui.ItemRecord;

// Stores a launcher item row; answers the stored result.
public interface ItemSaver {
    Object save(ItemRecord record);
}
