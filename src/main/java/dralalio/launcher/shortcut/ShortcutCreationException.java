/*
 * An unchecked exception that keeps the failure code on a public field beside the message and
 * cause as given.
 */
package dralalio.launcher.shortcut;

// Adding a shortcut failed; code 1 is a database error, 2 a shortcut that was not found, 3 a request the system refused.
public class ShortcutCreationException extends RuntimeException {
    public final int code;

    public ShortcutCreationException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
