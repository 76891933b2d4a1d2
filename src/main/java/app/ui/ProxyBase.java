/*
 * Calls start with obtainParcel, which writes the interface token first. The caller adds arguments
 * and hands the parcel to transact with the method code, which blocks for the reply and turns a
 * RemoteException into an unchecked RuntimeException. The data parcel must not be reused after
 * transact.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Client side of a binder interface: writes the interface token and makes the call.
public class ProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public ProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The remote side reads this token before any argument.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    // Synchronous call; rethrows an exception the remote side reports. The data parcel is recycled.
    public final void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
