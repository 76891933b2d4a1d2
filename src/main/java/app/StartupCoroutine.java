/*
 * Configures a KoinContainer for app start without starting it; init is a separate call on the
 * container.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui.HandlerRegistry;

// The startKoin { } declaration: binds the Android context and loads the app's modules.
public final class StartupCoroutine {
    // Module declarations (Koin module { } bodies) loaded at start.
    public static final List<kotlin.jvm.functions.Function1> MODULES = new ArrayList<>();

    public final Context context;
    public final int variant;

    public StartupCoroutine(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }

    public final Object invokeSuspend(KoinContainer container) {
        // The context is bound first, before any module is loaded.
        container.androidContext(context);
        // The app's own modules (AppModule, AppExtrasModule), loaded as DatabaseMigrator's start
        // variant does.
        new app.ui.DatabaseMigrator(context, 0).invoke(container);
        List<HandlerRegistry> registries = new ArrayList<>();
        for (kotlin.jvm.functions.Function1 declaration : MODULES) {
            // Only entries added to MODULES before this runs are loaded.
            registries.add(HandlerRegistry.module(false, declaration));
        }
        // The home screen's definitions, which HomeActivity resolves through AppGlobals.scope.
        registries.add(new HandlerRegistry(app.ui.HomeModuleKt.getHomeModule()));
        // All collected registries load in one call with the home module last, so with override
        // allowed a key repeated in this batch keeps its final definition.
        container.modules(registries);
        return kotlin.Unit.INSTANCE;
    }
}
