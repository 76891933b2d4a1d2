/*
 * Binder callback interface that reports state bundles, loaded item lists, completion bundles and
 * failure bundles.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;

public interface LauncherServiceCallback extends IInterface {
    void onStateChanged(Bundle state);

    void onItemsLoaded(ArrayList items);

    void onCompleted(Bundle updates, Bundle extras);

    void onFailed(Bundle error, Bundle request);
}
