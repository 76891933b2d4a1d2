/*
 * A single mutable float; every holder of the same instance sees each written fraction.
 */
package app.ui;

/** Shared state of a matrix animation: the last interpolation fraction. */
public final class MatrixState {
    public float fraction;
}
