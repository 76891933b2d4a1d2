/*
 * The constructor takes only an ObjectRef, but the field is typed Object, so readers cast back.
 */
package app.ui;

// Holds the reference (a Kotlin Ref.ObjectRef) to the registration a cancel handler releases.
public class WrapperHolder {
    public final Object parent;

    public WrapperHolder(kotlin.jvm.internal.Ref.ObjectRef parent) {
        this.parent = parent;
    }
}
