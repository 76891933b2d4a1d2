/*
 * Immutable holder of one queue name string, set once at construction.
 */
package app.ui;

// Name of a task queue, shown at the start of a task log line.
public final class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }
}
