/*
 * Holds LaunchEntry, the record of one home-screen entry found during a launch, with its section
 * position, item and lifecycle start.
 */
package app.ui;

// Launches of home-screen entries. LaunchEntry is one entry found for a launch: its position in
// its section, the item, and the lifecycle start it was found in (an entry from an earlier start
// is stale).
public final class CoroutineTaskQueue {
    /**
     * Private because the class only groups LaunchEntry.
     */
    private CoroutineTaskQueue() {
    }

    public static class LaunchEntry {
        public final int position;
        public final Object key;
        public final int generation;

        public LaunchEntry(int position, Object key, int generation) {
            this.position = position;
            this.key = key;
            this.generation = generation;
        }
    }
}
