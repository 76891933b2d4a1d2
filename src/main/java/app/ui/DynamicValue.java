package app.ui;

/** A value of the script evaluator (number, array, function, error). */
public abstract class DynamicValue {
    // The plain Java value (a Double for numbers, the message for errors, the value itself otherwise).
    public abstract Object getValue();
}
