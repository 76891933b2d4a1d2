/*
 * Implements the receiving side of a Binder interface, with one integer type that picks both the
 * interface descriptor and the handler for incoming calls. The constructor attaches the descriptor
 * first, so onTransact can check each caller's token against it. Each call then goes to one of
 * three handlers, chosen by type, and their return value becomes the transaction result. Type 0
 * uses onTransactStatus, type 3 uses onTransactCallback, and all other types use
 * onTransactDefault.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BillingCallbackStub extends Binder implements IInterface {
    /**
     * Fixed at construction and read on every transaction, so a subclass must implement the
     * handler that its type selects.
     */
    public final int stubType;

    /**
     * Returning false tells Binder the code was not handled, so subclasses of types other than 0
     * and 3 override this to accept calls.
     */
    public boolean onTransactDefault(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        return false;
    }

    public abstract boolean onTransactCallback(int i, Parcel parcel, Parcel parcel2);

    public abstract boolean onTransactStatus(int i, Parcel parcel, Parcel parcel2);

    public BillingCallbackStub(String descriptor, int stubType) {
        this.stubType = stubType;
        // Type 3 ignores the descriptor argument and registers a fixed billing-callback
        // descriptor, while every other value, including 0, registers the given one;
        // getInterfaceDescriptor later returns whichever was attached.
        switch (stubType)
        {
            default:
            case 1:
            case 2:
            case 4:
                this.attachInterface(this, descriptor);
                return;
            case 3:
                this.attachInterface(this, "com.android.vending.billing.IInAppBillingServiceCallback");
                return;
        }
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    // Codes above 16777215 are offered to Binder first; all others must carry this interface's token.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        boolean result;
        // All branches run the same token check and differ only in the handler; for example, type
        // 3 with code 1 checks the fixed descriptor and then calls onTransactCallback.
        switch (this.stubType) {
            case 0:
                if (code > 16777215) {
                    // When Binder declines a high code, the handler below still receives it,
                    // without any token check.
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Reads the token that the caller wrote first in the parcel and throws
                    // SecurityException on a mismatch, so it must come before the handler reads
                    // any arguments.
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                result = this.onTransactStatus(code, data, reply);
                break;
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                result = this.onTransactDefault(code, data, reply);
                break;
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                result = this.onTransactDefault(code, data, reply);
                break;
            case 3:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                result = this.onTransactCallback(code, data, reply);
                break;
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                result = this.onTransactDefault(code, data, reply);
                break;
        }

        return result;
    }
}
