/*
 * Only stores the context it is given in a final field and performs no lookup itself.
 */
package app.ui;

import android.content.Context;

// Carries the context the ConnectivityManager is looked up from.
public final class ConnectivityHolder {
    public final Context context;

    public ConnectivityHolder(Context context) {
        this.context = context;
    }
}
