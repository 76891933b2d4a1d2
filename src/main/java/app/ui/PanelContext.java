/*
 * Immutable bundle of three references fixed at construction; the scope is a kotlinx
 * CoroutineScope, so cancelling it stops the work started in it.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

// Where a panel lives: its context, the view group it is shown in and the scope its work runs in.
public final class PanelContext {
    public final Context context;
    public final ViewGroup parent;
    public final kotlinx.coroutines.CoroutineScope scope;

    public PanelContext(Context context, ViewGroup parent, kotlinx.coroutines.CoroutineScope scope) {
        this.context = context;
        this.parent = parent;
        this.scope = scope;
    }
}
