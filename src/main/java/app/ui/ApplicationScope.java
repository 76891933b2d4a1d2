/*
 * Supplies the app-wide CoroutineScope and answers the app categorization question from the
 * settings object it is handed.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;

// The application-wide coroutine scope: a supervisor job on the default dispatcher, living as long as the app.
// As the scope holder it also answers the app categorization question from the answer the user already gave.
public final class ApplicationScope implements AppScope, ScopeHolder {
    public final CoroutineContext context;

    public ApplicationScope() {
        // With a SupervisorJob, a failed child does not cancel the scope or its other children.
        // null means the job has no parent.
        this(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
    }

    public ApplicationScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    // True once the user has allowed app categorization; null (not answered) otherwise.
    @Override
    public Boolean askAppCategorization(Object settings) {
        // Never returns FALSE. Settings of another type, or categorization turned off, give null;
        // a plain Object, for example, yields null.
        if (settings instanceof AppCategorizationSettings && ((AppCategorizationSettings) settings).isAppCategorization()) {
            return Boolean.TRUE;
        }
        return null;
    }

    @Override
    public String toString() {
        return "ApplicationScope(" + context + ")";
    }
}
