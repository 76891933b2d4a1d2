/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package app.ui;

// The encoder registered for browser records.
public final class BrowserEncoder {
    public static final BrowserEncoder INSTANCE = new BrowserEncoder();

    private BrowserEncoder() {
    }
}
