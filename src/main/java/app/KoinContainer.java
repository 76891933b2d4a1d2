/*
 * Wraps a KoinApplication and keeps its module list alongside. Callers bind the Android context,
 * load modules, then call init once; eager instances are created only for registries listed by
 * then.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui.DependencyContainer;
import app.ui.HandlerRegistry;
import app.ui.InstanceContext;
import app.ui.InstanceFactory;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

// Koin's KoinApplication: the real container, with the project's modules loaded into it.
public final class KoinContainer {
    /**
     * Initialised in order: koin comes from application, and container wraps that same Koin.
     */
    public final KoinApplication application = KoinApplication.Companion.init();
    public final Koin koin = application.getKoin();
    public final DependencyContainer container = new DependencyContainer(koin);
    // The declarations loaded so far, through modules() or the container.
    public final List<HandlerRegistry> modules = container.modules;
    // KoinApplication's allowOverride: a later definition may replace one under the same key.
    public boolean allowOverride = true;

    public final KoinContainer androidContext(Context context) {
        KoinExtKt.androidContext(application, context);
        return this;
    }

    public final KoinContainer modules(List<HandlerRegistry> registries) {
        List<org.koin.core.module.Module> list = new ArrayList<>();
        for (HandlerRegistry registry : registries) {
            // Each registry contributes its Koin module; the registries themselves are kept for
            // init.
            list.add(registry.module);
        }
        modules.addAll(registries);
        // Set before the load, so it governs whether this batch may replace existing definitions.
        application.allowOverride(allowOverride);
        application.modules(list);
        return this;
    }

    // Publishes the container as Koin's global one and creates the singles marked createdAtStart.
    public final void init() {
        // Throws KoinAppAlreadyStartedException if a global container already runs, before any
        // instance is made.
        GlobalContext.INSTANCE.startKoin(application);
        // A root-scope context with no parameters, shared by every eager factory below.
        org.koin.core.instance.InstanceContext context = new org.koin.core.instance.InstanceContext(koin.getLogger(), koin.getScopeRegistry().getRootScope(), null);
        for (HandlerRegistry registry : modules) {
            for (InstanceFactory provider : registry.eagerInstances) {
                // Asking a single's factory for its instance creates it now instead of on the
                // first lookup.
                provider.getInstance(new InstanceContext(context));
            }
        }
    }
}
