/*
 * Shared factory function that builds an AppModule by looking up each of its twelve constructor
 * dependencies in the Resolver passed as the scope, keyed by class through TypeKeys.of.
 */
package app.ui;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

public final class ComponentFactory3 extends FunctionBase implements SuspendFunction {
    public static final ComponentFactory3 INSTANCE = new ComponentFactory3();

    public ComponentFactory3() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Resolver resolver = (Resolver) scope;
        Params params = (Params) parameters;
        // Each lookup is cast to the type expected at that position of AppModule's constructor, so
        // a resolved object of the wrong type fails here with ClassCastException; adding a
        // dependency needs both a new lookup in the matching position and something the resolver
        // can supply for that key.
        return new AppModule((ConfigHolder) resolver.resolve(null, TypeKeys.of(ConfigHolder.class), null), (AppScope) resolver.resolve(null, TypeKeys.of(AppScope.class), null), (Context) resolver.resolve(null, TypeKeys.of(Context.class), null), (CoroutineContextHolder) resolver.resolve(null, TypeKeys.of(CoroutineContextHolder.class), null), (AppSearchIndex) resolver.resolve(null, TypeKeys.of(AppSearchIndex.class), null), (AppSettings) resolver.resolve(null, TypeKeys.of(AppSettings.class), null), (Database) resolver.resolve(null, TypeKeys.of(Database.class), null), (ColorPalette2) resolver.resolve(null, TypeKeys.of(ColorPalette2.class), null), (IntegrationEventBus) resolver.resolve(null, TypeKeys.of(IntegrationEventBus.class), null), (Analytics) resolver.resolve(null, TypeKeys.of(Analytics.class), null), (Logger) resolver.resolve(null, TypeKeys.of(Logger.class), null), (Clock) resolver.resolve(null, TypeKeys.of(Clock.class), null));
    }
}
