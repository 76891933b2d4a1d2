/*
 * Converts a failed response into an exception; the parsing itself may throw
 * ParseServerResponseException.
 */
package app.ui;

import dralalio.launcher.util.exception.ParseServerResponseException;

// Turns a failed response into the exception to report.
public interface ErrorParser {
    Exception parseError(RequestContext context, TextFormat format) throws ParseServerResponseException;
}
