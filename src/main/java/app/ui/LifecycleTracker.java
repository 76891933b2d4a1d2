/*
 * A plain public counter with no methods; callers raise it and read it directly.
 */
package app.ui;

// Counts the launcher's lifecycle starts, so entries can tell which start they were made in.
public class LifecycleTracker {
    public int count;
}
