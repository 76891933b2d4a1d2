/*
 * Bundles everything one read needs: the source to close, the parser, the buffer, the result and
 * the item list. items can be reassigned during the read, while result stays the same object for
 * the reader's whole life. close can be called whether or not a source was given.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An item list being read from a source by a parser: the items read so far, the buffer the parser
 * fills (NO_BUFFER when it writes into items itself) and the result handed to the callback.
 */
public final class ItemListReader implements Closeable {
    /**
     * One shared instance serves every reader, so anything added to it would show up in all
     * readers that use it.
     */
    public static final ArrayList NO_BUFFER = new ArrayList(0);
    public final Closeable source;
    public final ItemListParser parser;
    public final ArrayList buffer;
    public final LoadResult result = new LoadResult();
    public List items;

    public ItemListReader(Closeable source, ItemListParser parser, ArrayList buffer, List items) {
        this.source = source;
        this.parser = parser;
        this.buffer = buffer;
        this.items = items;
    }

    // Closes the source; a failure to close is ignored.
    @Override
    public void close() {
        try {
            // A null source is allowed, and close then does nothing.
            if (source != null) source.close();
        } catch (IOException e) {
            // nothing more to read anyway
        }
    }
}
