/*
 * Script error value whose getValue gives back its message string.
 */
package app.ui;

/** The result of a failed evaluation, with its message. */
public final class ErrorValue extends DynamicValue {
    public final String message;

    public ErrorValue(String message) {
        this.message = message;
    }

    @Override
    public Object getValue() {
        return message;
    }
}
