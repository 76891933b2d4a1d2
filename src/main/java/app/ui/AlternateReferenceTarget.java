/*
 * A singleton: the private constructor leaves INSTANCE as the only object of its class.
 */
package app.ui;

// The alternate reference target, one shared instance.
public final class AlternateReferenceTarget extends ReferenceTarget {
    public static final AlternateReferenceTarget INSTANCE = new AlternateReferenceTarget();

    private AlternateReferenceTarget() {
    }
}
