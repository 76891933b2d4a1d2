/*
 * Passes its arguments to FunctionReferenceImpl unchanged and fixes the flags at 0, so subclasses
 * supply only the receiver and naming data.
 */
package app.ui;

// Kotlin's function reference (Foo::bar): arity, bound receiver, owner class, name and JVM signature.
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
