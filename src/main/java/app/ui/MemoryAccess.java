/*
 * Abstract base for storing object references at an offset, with shared plain and volatile
 * implementations held as constants.
 */
package app.ui;

public abstract class MemoryAccess {
    public static final PlainAccess PLAIN = new PlainAccess();
    public static final VolatileAccess VOLATILE = new VolatileAccess();

    public abstract void putObject(long offset, Object value);
    public abstract void putObjectVolatile(long offset, Object object, Object value);
}
