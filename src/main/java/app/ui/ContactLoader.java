/*
 * Only keeps the given context and coroutine scope in public final fields and does no loading
 * itself.
 */
package app.ui;

import android.content.Context;

// Loads contacts.
public final class ContactLoader {
    public final Context context;
    public final AppCoroutineScope appScope;

    public ContactLoader(Context context, AppCoroutineScope appScope) {
        this.context = context;
        this.appScope = appScope;
    }
}
