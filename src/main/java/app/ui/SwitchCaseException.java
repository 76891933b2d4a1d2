/*
 * Carries the unmatched value as its message via String.valueOf, so a null value reads "null".
 */
package app.ui;

// Thrown when a when/switch meets a value none of its branches handle (Kotlin's NoWhenBranchMatchedException).
public class SwitchCaseException extends kotlin.NoWhenBranchMatchedException {
    public SwitchCaseException(Object value) {
        super(String.valueOf(value));
    }
}
