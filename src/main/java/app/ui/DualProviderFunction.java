/*
 * A two-argument function that builds a DualProvider from the ScopedInstance passed first,
 * resolving a CallbackMarker and a SecondaryMarker through it.
 */
package app.ui;

public final class DualProviderFunction extends FunctionBase implements TwoArgFunction {
    public static final DualProviderFunction INSTANCE = new DualProviderFunction();

    public DualProviderFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope serviceScope = (ServiceScope) obj2;
        ScopedInstance scopedInstance = (ScopedInstance) obj;
        // Both references are resolved on every invoke, so each call yields a new DualProvider.
        return new DualProvider(
                (CallbackMarker) scopedInstance.getReference(
                        null, ClassRef.of(CallbackMarker.class), null),
                (SecondaryMarker) scopedInstance.getReference(
                        null, ClassRef.of(SecondaryMarker.class), null));
    }
}
