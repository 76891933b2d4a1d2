/*
 * parse may throw the checked ParseServerResponseException, which callers must catch or declare.
 */
package app.ui;

import dralalio.launcher.util.exception.ParseServerResponseException;

// Turns a successful response into its decoded value.
public interface Parser {
    Object parse(RequestContext context, TextFormat format) throws ParseServerResponseException;
}
