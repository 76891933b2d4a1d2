package app.ui;

// A value supplier (the form MemoizingSupplier wraps); the same thing as Supplier2.
public interface Supplier extends Supplier2 {
}
