/*
 * Pairs a context with an intent, so the services that answer the intent can be looked up later
 * against that context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

// The context and the intent whose answering services are listed lazily (ProviderTask tag 0, ListUtils.getServices).
public final class ServiceHolder {
    public final Context context;
    public final Intent intent;

    public ServiceHolder(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }
}
