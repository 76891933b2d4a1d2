/*
 * One shared Logger, fetched once when the class initializes.
 */
package app.ui;

import java.util.logging.Logger;

// The java.util.logging logger the socket timeout code writes to (okio's Okio logger).
public final class AppLog {
    public static final Logger LOG = Logger.getLogger("okio.Okio");
}
