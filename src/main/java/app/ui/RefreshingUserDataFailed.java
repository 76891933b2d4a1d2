/*
 * Refresh state carrying the VeException from a failed user-data refresh. equals compares the
 * exceptions of two instances through CoroutineLauncher2.areEqual, and hashCode and toString both
 * derive from that exception.
 */
package app.ui;

import dralalio.launcher.util.exception.VeException;

public final class RefreshingUserDataFailed extends RefreshState {
    public final VeException exception;

    public RefreshingUserDataFailed(VeException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RefreshingUserDataFailed)) {
            return false;
        }

        RefreshingUserDataFailed otherState = (RefreshingUserDataFailed) other;

        if(!CoroutineLauncher2.areEqual(this.exception,otherState.exception)){
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The exception is dereferenced here, so hashing requires a non-null exception.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshingUserDataFailed(exception=" + this.exception + ")";
    }
}
