/*
 * putBinder delegates to BundleCompat. writeBundle writes a 0 marker for null, or 1 followed by
 * the bundle, so a reader must check the marker first.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;

// AndroidX BundleCompat.
public final class BundleHelper {
    private BundleHelper() {
    }

    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        androidx.core.app.BundleCompat.putBinder(bundle, key, binder);
    }

    public static void writeBundle(android.os.Parcel parcel, Bundle bundle) { if (bundle == null) { parcel.writeInt(0); } else { parcel.writeInt(1); bundle.writeToParcel(parcel, 0); } }
}
