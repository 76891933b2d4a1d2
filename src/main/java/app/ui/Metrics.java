package app.ui;

// Holder of the Metrics companion object.
public final class Metrics {
    public static final Metrics Companion = new Metrics();

    private Metrics() {
    }
}
