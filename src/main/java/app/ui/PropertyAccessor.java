/*
 * Passes the owner, name and getter signature unchanged to Kotlin's PropertyReference1Impl, with 0
 * as the flags argument.
 */
package app.ui;

/** A Kotlin property reference (owner class, property name, getter signature). */
public abstract class PropertyAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyAccessor(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
