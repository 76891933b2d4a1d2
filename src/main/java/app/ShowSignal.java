/*
 * Single-value enum; AwaitVisibleAction resumes its continuation on it.
 */
package app;

// Sent to a job queue when the home activity becomes visible.
public enum ShowSignal {
    SHOW
}
