/*
 * Passes all five arguments to FunctionReferenceImpl unchanged. Unlike FunctionReference, it has
 * no receiver and lets the caller choose the flags.
 */
package app.ui;

// Kotlin's unbound function reference (Foo::bar): arity, owner class, name, JVM signature and flags.
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
