/*
 * Pairs the host context with the refresh scheduler. Both fields are final and set once by the
 * constructor, so every holder of this object sees the same pair.
 */
package app.ui;

import android.content.Context;

// Holds what refreshing custom icons needs: the host context and the scheduler that queues the refresh.
public final class CustomIconScheduler {
    public final Context host;
    public final RefreshScheduler refreshScheduler;

    public CustomIconScheduler(Context host, RefreshScheduler refreshScheduler) {
        this.host = host;
        this.refreshScheduler = refreshScheduler;
    }
}
