/*
 * Three outcomes; DISMISSED covers every close not made by a button.
 */
package app.ui;

// The button a prompt was closed with; DISMISSED when it was cancelled or could not be shown.
public enum PromptAnswer {
    POSITIVE,
    NEGATIVE,
    DISMISSED
}
