/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package app.ui;

// The encoder registered for block records.
public final class BlockEncoder {
    public static final BlockEncoder INSTANCE = new BlockEncoder();

    private BlockEncoder() {
    }
}
