/*
 * Suggestion card shown when data saver limits results, built from fixed strings and an icon;
 * clicking it runs the callback and then the listener.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import dralalio.launcher.R;

public final class DataSaverSuggestion extends Suggestion {
    public final Callback2 callback;
    public final Function0 listener;
    public final boolean enabled;

    public DataSaverSuggestion(Context ctx, CardHost cardHost, Callback2 callback, Function0 listener) {
        super(ctx.getString(R.string.web_suggestions_data_saver_enabled_less_results), ctx.getString(R.string.web_suggestions_no_internet), R.drawable.ic_ip_act_no_internet_connection, 0L, false, ctx, cardHost, null, 152);
        this.callback = callback;
        this.listener = listener;
        this.enabled = true;
    }

    @Override
    public void onClick(TaskTarget target, CardItem cardItem, View view) {
        ((CallbackImpl) this.callback).handle();
        this.listener.invoke();
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}
