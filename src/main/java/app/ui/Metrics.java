/*
 * Static holder: counter is a long flag, default 0, read through FlagUris' content URI; the
 * private constructor leaves Companion as the only instance.
 */
package app.ui;

// Holder of the Metrics companion object.
public final class Metrics {
    public static final Metrics Companion = new Metrics();
    public static final Flag counter = new FlagBuilder(FlagUris.getContentUri(), true, true).defineFlag("launcher.config.metrics_counter", 0L);

    private Metrics() {
    }
}
