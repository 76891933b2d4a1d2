/*
 * Describes one remote call: a request bundle goes in, and either a bundle of referrer details
 * comes back or a RemoteException is thrown.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

// The Play Store's install referrer service: the referrer details for the package named in the bundle.
public interface ReferrerService {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
