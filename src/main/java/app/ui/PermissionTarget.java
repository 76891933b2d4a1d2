/*
 * A plain holder of three references, set once at construction. PermissionJob casts context to
 * PermissionInspector, so that field must hold one whenever the job runs.
 */
package app.ui;

// A setting that needs POST_NOTIFICATIONS: its permission checker (context), the scope its permission
// job runs in (settings) and the dialog host its explanation dialog is shown through (scope).
public class PermissionTarget {
    public final Object context;
    public final kotlinx.coroutines.CoroutineScope settings;
    public final Object scope;

    public PermissionTarget(Object context, kotlinx.coroutines.CoroutineScope settings, Object scope) {
        this.context = context;
        this.settings = settings;
        this.scope = scope;
    }
}
