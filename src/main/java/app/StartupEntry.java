/*
 * Immutable event record with a back link to its logger.
 */
package app;

// One startup event: what happened and how many milliseconds after start.
public final class StartupEntry {
    public final StartupLogger logger;
    public final long elapsedMillis;
    public final String label;

    public StartupEntry(StartupLogger logger, long elapsedMillis, String label) {
        this.logger = logger;
        this.elapsedMillis = elapsedMillis;
        this.label = label;
    }

    @Override
    public String toString() {
        // For example, the label koin with 120 ms prints as koin +120ms.
        return label + " +" + elapsedMillis + "ms";
    }
}
