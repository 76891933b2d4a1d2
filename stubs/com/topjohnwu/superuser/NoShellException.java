// Stands in for libsu's com.topjohnwu.superuser.NoShellException (libsu is not on Maven Central).
package com.topjohnwu.superuser;

// Thrown when no working shell process could be started.
public class NoShellException extends RuntimeException {
    public NoShellException(String message) {
        super(message);
    }

    public NoShellException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoShellException(Throwable cause) {
        super("Unable to create a shell", cause);
    }
}
