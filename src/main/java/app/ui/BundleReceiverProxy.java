/*
 * Client-side binder proxy for a bundle receiver: onBundle writes the Bundle into a fresh Parcel
 * and sends it as transaction code 1 over the binder passed to the constructor.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends ProxyBase implements BundleReceiver {

    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 3);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        Parcel parcel = obtainParcel();
        // The bundle is written before the transact call, which sends whatever the parcel holds at
        // that point.
        BundleHelper.writeBundle(parcel, bundle);
        transact(parcel, 1);
    }

}
