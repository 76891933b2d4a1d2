/*
 * One public float, read and written directly; it starts at 0.
 */
package app.ui;

/** The moving value an interpolator drives. */
public final class Motion {
    public float currentValue;
}
