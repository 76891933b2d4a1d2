/*
 * Assembles SaveComponents from eleven dependencies resolved from the Scope handed to invoke,
 * among them the Database and the Android Context; the parameters argument is never read and
 * INSTANCE is the shared function object.
 */
package app.ui;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

// Definition of the single SaveComponents that TaskRegistry registers: its constructor arguments come from the scope.
public final class Task125 extends FunctionBase implements SuspendFunction {
    public static final Task125 INSTANCE = new Task125();

    public Task125() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // A scope argument that is not a Scope throws ClassCastException here, before any lookup
        // runs.
        Scope s = (Scope) scope;
        // Java evaluates arguments left to right, so the eleven lookups run in constructor order;
        // each uses a KeyFactory class key with null in the other two positions, and a result of
        // the wrong type fails its cast.
        return new SaveComponents(
                (AppCoroutineScope) s.get(null, KeyFactory.get(AppCoroutineScope.class), null),
                (Database) s.get(null, KeyFactory.get(Database.class), null),
                (CoroutineContextHolder) s.get(null, KeyFactory.get(CoroutineContextHolder.class), null),
                (Context) s.get(null, KeyFactory.get(Context.class), null),
                (ComponentResolver) s.get(null, KeyFactory.get(ComponentResolver.class), null),
                (CoinFlipConfig) s.get(null, KeyFactory.get(CoinFlipConfig.class), null),
                (ItemRegistry) s.get(null, KeyFactory.get(ItemRegistry.class), null),
                (ConfigHolder) s.get(null, KeyFactory.get(ConfigHolder.class), null),
                (CreditsScreenState) s.get(null, KeyFactory.get(CreditsScreenState.class), null),
                (SesameClientRegistry) s.get(null, KeyFactory.get(SesameClientRegistry.class), null),
                (SaveExecutor) s.get(null, KeyFactory.get(SaveExecutor.class), null));
    }
}
