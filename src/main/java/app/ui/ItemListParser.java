/*
 * Subclasses implement parse against an ItemListReader and may throw IOException; the directWrites
 * flag is fixed for each parser at construction.
 */
package app.ui;

import java.io.IOException;

/** Parses an ItemListReader's source into its items; directWrites: it writes into the reader's items itself. */
public abstract class ItemListParser {
    public final boolean directWrites;

    protected ItemListParser(boolean directWrites) {
        this.directWrites = directWrites;
    }

    public abstract void parse(ItemListReader reader) throws IOException;
}
