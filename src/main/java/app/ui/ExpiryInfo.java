/*
 * An immutable expiry instant, fixed at construction and never changed.
 */
package app.ui;

// When an item stops being current (milliseconds since the epoch).
public final class ExpiryInfo {
    public final long time;

    public ExpiryInfo(long time) {
        this.time = time;
    }
}
