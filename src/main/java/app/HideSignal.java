/*
 * Single-value enum; AwaitVisibleAction ignores it and stays queued.
 */
package app;

// Sent to a job queue when the home activity is hidden.
public enum HideSignal {
    HIDE
}
