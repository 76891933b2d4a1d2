/*
 * A bare mutable counter, starting at zero, that callers read and change directly.
 */
package app.ui;

// How many times a section's prompt has been shown.
public class PromptStore {
    public int count;
}
