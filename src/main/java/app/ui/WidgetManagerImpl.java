/*
 * Keeps manager-wide widget state: the host id, weakly held hosts and the installed provider list,
 * which onProvidersChanged reloads and publishes through LiveData.
 */
package app.ui;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

// Tracks the live widget hosts (weakly) and the installed widget providers.
public final class WidgetManagerImpl implements WidgetManager {
    public final Context context;
    public final int hostId = WidgetHost.HOST_ID;
    /**
     * Weak references let a host be collected once nothing else holds it; such entries then return
     * null.
     */
    public final ArrayList<WeakReference<WidgetHost>> hosts = new ArrayList<>();
    public final MutableLiveData<List<AppWidgetProviderInfo>> providers = new MutableLiveData<>();

    public WidgetManagerImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void onProvidersChanged() {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager != null) {
            // postValue works from any thread; if no widget service exists, the previous list
            // stays.
            providers.postValue(manager.getInstalledProviders());
        }
    }
}
