/*
 * Each create(), and so each invoke(), builds a new UpdateManager around a fresh AppUpdateManager
 * for module.context; nothing is cached between calls. invoke lets Kotlin code call it as a
 * Function0.
 */
package app.ui;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

// Provider of Play update managers for the module's context: each create() asks Play for a manager.
public final class ProviderFactory implements Provider2 {
    public final LoaderContextModule module;

    public ProviderFactory(LoaderContextModule module) {
        this.module = module;
    }

    public Object create() {
        return new UpdateManager(AppUpdateManagerFactory.create(module.context));
    }

    @Override
    public Object invoke() {
        return create();
    }
}
