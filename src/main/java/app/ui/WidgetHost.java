/*
 * Wraps the platform AppWidgetHost. setListening keeps the start and stop calls matched to one
 * flag, onCreateView makes every widget view a ViewHolder2, and onProvidersChanged forwards
 * provider changes to the registered listeners that are WidgetManagerImpl.
 */
package app.ui;

import android.appwidget.AppWidgetHost;
import android.content.Context;

// The launcher's AppWidgetHost: the one host under which the home screen's app widgets are bound and shown.
public final class WidgetHost extends AppWidgetHost {
    /**
     * The platform keeps widget ids per host id, so a different id would be a separate host that
     * sees none of these widgets.
     */
    public static final int HOST_ID = 1024;

    // Told when the installed widget providers change.
    public final ListenerSet<Object> callbacks = new ListenerSet<>();
    public boolean listening;

    public WidgetHost(Context context) {
        super(context, HOST_ID);
    }

    public WidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    public final void setListening(boolean listen) {
        // A call with the current value does nothing, so startListening and stopListening are not
        // repeated back to back.
        if (listen == listening) {
            return;
        }
        listening = listen;
        if (listen) {
            startListening();
        } else {
            stopListening();
        }
    }

    // Each widget is shown in a ViewHolder2, which ResizableWidget sizes.
    @Override
    protected android.appwidget.AppWidgetHostView onCreateView(Context context, int appWidgetId, android.appwidget.AppWidgetProviderInfo appWidget) {
        // The platform creates the view for each bound widget through this hook.
        return new ViewHolder2(context);
    }

    @Override
    protected void onProvidersChanged() {
        callbacks.dispatch(listener -> {
            // Listeners of other types are skipped; each listener's callback returns Unit, as the
            // dispatch expects.
            if (listener instanceof WidgetManagerImpl) {
                ((WidgetManagerImpl) listener).onProvidersChanged();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
