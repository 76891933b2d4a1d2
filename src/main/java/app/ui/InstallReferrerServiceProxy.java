/*
 * Binder client proxy that sends a Bundle to the remote install-referrer service as transaction 1
 * and returns the Bundle it replies with.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements ReferrerService, IInterface {
    public final IBinder mRemote;

    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    /**
     * The request is the interface token, a presence flag of 1 and the bundle. readException
     * rethrows any error the remote side reported. A reply flag of 0 yields null. The request
     * parcel is recycled in finally, and the reply parcel is recycled after it is read or when a
     * RuntimeException is rethrown.
     */
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int i = Transactions.remoteCode;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) (reply.readInt() == 0 ? null : creator.createFromParcel(reply));
        reply.recycle();
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }
}
