/*
 * The protected constructor lets only subclasses and this package create further targets.
 */
package app.ui;

// What a reference adapter points at; DEFAULT is the shared standard target.
public class ReferenceTarget {
    public static final ReferenceTarget DEFAULT = new ReferenceTarget();

    protected ReferenceTarget() {
    }
}
