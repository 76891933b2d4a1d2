/*
 * A process-wide static list; CopyOnWriteArrayList lets readers iterate while flags are appended,
 * without ConcurrentModificationException.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Every flag defined through FlagBuilder, in definition order.
public final class ConfigRegistry {
    public static final List entries = new CopyOnWriteArrayList();

    private ConfigRegistry() {
    }
}
