/*
 * Immutable record of one revision move for a single pack version within a session; packName is
 * typed Object, though only a String can be passed in.
 */
package app.ui;

// Moving an asset pack's files of one version from one revision to another, within a session.
public final class PackTask {
    public final int sessionId;
    public final Object packName;
    public final long version;
    public final int fromRevision;
    public final int toRevision;

    public PackTask(int sessionId, String packName, long version, int fromRevision, int toRevision) {
        this.sessionId = sessionId;
        this.packName = packName;
        this.version = version;
        this.fromRevision = fromRevision;
        this.toRevision = toRevision;
    }
}
