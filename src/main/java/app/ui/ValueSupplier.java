/*
 * Adds a synchronous get to CallbackResult, for reading the value directly.
 */
package app.ui;

// A provider of a value; waiting ResultCallbacks receive it once it is set.
public interface ValueSupplier extends CallbackResult {
    Object get();
}
