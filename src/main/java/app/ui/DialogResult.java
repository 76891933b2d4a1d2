/*
 * Three outcomes; NEUTRAL covers every close that is neither button.
 */
package app.ui;

// How a dialog or sheet was closed: by its positive or negative button, or by other means.
public enum DialogResult {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
