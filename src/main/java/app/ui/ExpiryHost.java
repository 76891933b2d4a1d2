/*
 * A mutable holder whose expiry field callers read and replace directly.
 */
package app.ui;

// The item host that knows an item's expiry; null while it has none.
public class ExpiryHost {
    public ExpiryInfo expiry;
}
