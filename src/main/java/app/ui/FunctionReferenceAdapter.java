/*
 * Kind 1 picks the alternate target with secondary mode; any other kind gets the defaults.
 */
package app.ui;

public final class FunctionReferenceAdapter extends ReferenceAdapterBase {
    public FunctionReferenceAdapter(int kind) {
        super(kind != 1 ? ReferenceTarget.DEFAULT : AlternateReferenceTarget.INSTANCE, kind != 1 ? ReferenceMode.PRIMARY : ReferenceMode.SECONDARY);
    }
}
