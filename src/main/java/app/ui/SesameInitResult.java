/*
 * An immutable value holding three Sesame account flags. Two results with the same flags are equal
 * and hash alike.
 */
package app.ui;

// State of the Sesame (search integration) account after its init; every flag false when unknown.
public final class SesameInitResult {
    public final boolean enabled;
    public final boolean connected;
    public final boolean expired;

    public SesameInitResult(boolean enabled, boolean connected, boolean expired) {
        this.enabled = enabled;
        this.connected = connected;
        this.expired = expired;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SesameInitResult)) return false;
        SesameInitResult that = (SesameInitResult) other;
        // Results are equal only when all three flags match one by one.
        return this.enabled == that.enabled && this.connected == that.connected && this.expired == that.expired;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in as 1 or 0 in base 31. For example, enabled, not connected and expired
        // gives (1*31+0)*31+1 = 962.
        return ((this.enabled ? 1 : 0) * 31 + (this.connected ? 1 : 0)) * 31 + (this.expired ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SesameInitResult(enabled=" + this.enabled + ", connected=" + this.connected + ", expired=" + this.expired + ")";
    }
}
