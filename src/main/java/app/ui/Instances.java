/*
 * Holds only a shared INSTANCE, with no fields or behaviour of its own.
 */
package app.ui;

public final class Instances {
    public static final Instances INSTANCE = new Instances();
}
