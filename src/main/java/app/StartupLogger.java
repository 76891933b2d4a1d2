/*
 * Thread-safe event log: copy-on-write lets threads append while others iterate, at the cost of a
 * copy on each add.
 */
package app;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Collects the startup events in the order they happen.
public final class StartupLogger {
    public final List<StartupEntry> events = new CopyOnWriteArrayList<>();
}
