/*
 * Passes PlainAccess the store name putObjectVolatile, so its writes use volatile stores.
 */
package app.ui;

// The list field strategy of PlainAccess, written with volatile stores.
public final class VolatileAccess extends PlainAccess {
    public VolatileAccess() {
        super("putObjectVolatile");
    }
}
