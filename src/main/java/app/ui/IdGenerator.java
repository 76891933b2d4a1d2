/*
 * Holds one process-wide AtomicLong, so concurrent callers get distinct ids without extra locking.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

// Shared counter handing out distinct ids for generated list rows such as dividers.
public final class IdGenerator {
    /**
     * Starts at -1000000, in the negative range.
     */
    public static final AtomicLong nextId = new AtomicLong(-1000000L);

    private IdGenerator() {
    }
}
