/*
 * An IOException subtype, so it travels through ordinary I/O error paths while staying
 * distinguishable.
 */
package app.ui;

import java.io.IOException;

/** A read that was stopped on purpose (not a failure of the source). */
public final class AbortException extends IOException {
    public AbortException(String message) {
        super(message);
    }
}
