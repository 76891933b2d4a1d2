/*
 * The default timestamp is taken once, when the task is built, from the owner's clock, or from the
 * system clock when the owner has none.
 */
package app.ui;

// A queued analytics job; remembers the time it was created as its default timestamp.
public abstract class AnalyticsTask implements Runnable {
    public final long defaultTimestamp;
    public final boolean reportErrors;

    public AnalyticsTask(AnalyticsOwner owner, boolean reportErrors) {
        this.defaultTimestamp = owner.clock != null ? owner.clock.getMillis() : System.currentTimeMillis();
        this.reportErrors = reportErrors;
    }
}
