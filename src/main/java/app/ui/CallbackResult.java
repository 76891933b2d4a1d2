package app.ui;

// What a ResultCallback receives: a value holder (see ValueSupplier) or a plain result.
public interface CallbackResult {
}
