/*
 * A binder stub whose two transaction hooks both return false, so the base class treats every
 * incoming code as not handled by this stub.
 */
package app.ui;

import android.os.Parcel;

// Binder the remote side calls back on; no codes are handled here, so every call reports "not handled".
public final class InstallCallbackStub extends BillingCallbackStub {
    public InstallCallbackStub(String descriptor, int stubType) {
        super(descriptor, stubType);
    }

    @Override
    public boolean onTransactCallback(int i, Parcel parcel, Parcel parcel2) {
        // Returning false tells the base class that this transaction code was not handled.
        return false;
    }

    @Override
    public boolean onTransactStatus(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }
}
