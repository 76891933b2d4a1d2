/*
 * Keeps the latest handler for each screen kind and tells every registered reader after each post.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// The prompt cards posted so far, in posting order: a handler posts an update for a kind whenever its state
// changes, and each reader (home's PromptCardRow) is told, and asks the handlers again whether their cards apply now.
public final class IntegrationEventBus {
    public final LinkedHashMap<ScreenKind, PromptHandler> posted = new LinkedHashMap<>();
    public final List<Runnable> readers = new CopyOnWriteArrayList<>();

    public void update(ScreenKind kind, PromptHandler handler) {
        synchronized (this) {
            // A later update for the same kind replaces the earlier handler but keeps that kind's
            // first place in the insertion order.
            posted.put(kind, handler);
        }
        // Readers run outside the lock, on the posting thread; the copy-on-write list lets readers
        // be added or removed while this loop runs.
        for (Runnable reader : readers) {
            reader.run();
        }
    }
}
