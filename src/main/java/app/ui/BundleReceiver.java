/*
 * Binder interface whose single method delivers one Bundle to the receiving side.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;

// Remote receiver of a Bundle (the measurement IBundleReceiver interface).
public interface BundleReceiver extends IInterface {
    void onBundle(Bundle bundle);
}
