/*
 * Zero-argument provider that resolves by kind. Only kind 2 exists, and it resolves
 * ScreenStackController from the held scope with no qualifier and no parameters.
 */
package app.ui;

// A deferred lookup in a DI scope, one kind per type: kind 2 gives the screen stack controller
// (what TaskRunner receives lazily from ModuleFactory).
public final class ScopedFactory extends FunctionBase implements Provider2 {
    public final DependencyScope scope;
    public final int kind;

    public ScopedFactory(DependencyScope scope, int kind) {
        super(0);
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                return scope.resolve(null, ClassMapping.kotlinClass(ScreenStackController.class), null);
            default:
                // Other kinds fail when invoked, not when the factory is constructed.
                throw new IllegalArgumentException("Unknown lookup kind " + kind);
        }
    }
}
