/*
 * Each reason carries a fixed code from 0 to 4, kept apart from ordinal, for storage.
 */
package app.ui;

// Why a queued log event was dropped before upload; number is the stored code.
public enum DropReason {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
