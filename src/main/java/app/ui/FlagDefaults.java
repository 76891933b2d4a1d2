/*
 * Abstract FlagBase subclass that adds a NONE constant equal to zero.
 */
package app.ui;

public abstract class FlagDefaults extends FlagBase {
    public static final int NONE = 0;
}
