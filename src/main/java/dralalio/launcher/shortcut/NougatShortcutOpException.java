/*
 * An unchecked exception carrying the failed operation's code; a null message becomes "Shortcut
 * operation 1 failed" for op 1.
 */
package dralalio.launcher.shortcut;

// A shortcut operation of the launcher-apps API (op 1: loading a shortcut icon) failed.
public final class NougatShortcutOpException extends RuntimeException {
    public final int op;

    public NougatShortcutOpException(int op, String message, Throwable cause) {
        super(message != null ? message : "Shortcut operation " + op + " failed", cause);
        this.op = op;
    }
}
