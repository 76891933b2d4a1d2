/*
 * Timeout watcher for a socket. When the timeout fires it closes the socket, and the timeout
 * exceptions it builds are SocketTimeoutExceptions that carry the original cause.
 */
package app.ui;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutTask extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeoutTask(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A cause is attached only when one is given, so null leaves the exception with no cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (AssertionError e) {
            if (LauncherFlags.isIgnorable(e)) {
                AppLog.LOG.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else {
                throw e;
            }
        } catch (Exception e2) {
            AppLog.LOG.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
        }
    }
}
