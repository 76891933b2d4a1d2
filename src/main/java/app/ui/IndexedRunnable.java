/*
 * Chooses its work by kind when run and casts owner and arg to the types that kind needs.
 */
package app.ui;

// Runnables by kind. Kind 16: after a pack was promoted, deletes its other revisions of that version.
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public IndexedRunnable(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                PackTask task = (PackTask) arg;
                ((PackPromoter) owner).packStore.removeOtherRevisions((String) task.packName, task.version, task.toRevision);
                return;
            }
            default:
                // Unknown kinds fail at once with an exception instead of doing nothing.
                throw new IllegalStateException("Unknown runnable kind " + kind);
        }
    }
}
