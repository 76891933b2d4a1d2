package app.ui;

// A dialog button or item callback, a suspend block (dialog, argument, continuation): Kotlin's Function3.
public interface DialogCallback extends Function3 {
}
