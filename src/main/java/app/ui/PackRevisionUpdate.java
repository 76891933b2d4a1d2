/*
 * A Runnable that, when run, writes the version and the revision for packName into the queue's two
 * maps.
 */
package app.ui;

// Records in the queue that a pack's version now lives at the given revision.
public final class PackRevisionUpdate implements Runnable {
    public final TaskQueue queue;
    public final String packName;
    public final int revision;
    public final long version;

    public PackRevisionUpdate(TaskQueue queue, String packName, int revision, long version) {
        this.queue = queue;
        this.packName = packName;
        this.revision = revision;
        this.version = version;
    }

    @Override
    public void run() {
        // Both maps are keyed by pack name, so a later run for the same pack replaces both
        // entries.
        queue.versions.put(packName, version);
        queue.revisions.put(packName, revision);
    }
}
