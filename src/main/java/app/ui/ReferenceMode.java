/*
 * Two constant modes whose identity is all that matters here.
 */
package app.ui;

// Which of the two modes a reference adapter works in.
public enum ReferenceMode {
    PRIMARY,
    SECONDARY
}
