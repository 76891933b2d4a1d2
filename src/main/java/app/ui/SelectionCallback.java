package app.ui;

// Listener of a sheet selection (sheet, selected values): Kotlin's Function2.
public interface SelectionCallback extends TwoArgFunction {
}
