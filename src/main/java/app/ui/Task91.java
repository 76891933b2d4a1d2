/*
 * On each call invoke casts scope to Scope, fetches four dependencies by their class keys and
 * builds a new PurchaseParams from them; parameters are ignored.
 */
package app.ui;

import dralalio.launcher.savesystem.Database;

// Definition of the single PurchaseParams that TaskRegistry registers: its constructor arguments come from the scope.
public final class Task91 extends FunctionBase implements SuspendFunction {
    public static final Task91 INSTANCE = new Task91();

    public Task91() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        // The arguments are positional, so the lookups must stay in the order AppScope,
        // CreditsScreenState, Database, AppSettings to match the constructor.
        return new PurchaseParams(
                (AppScope) s.get(null, KeyFactory.get(AppScope.class), null),
                (CreditsScreenState) s.get(null, KeyFactory.get(CreditsScreenState.class), null),
                (Database) s.get(null, KeyFactory.get(Database.class), null),
                (AppSettings) s.get(null, KeyFactory.get(AppSettings.class), null));
    }
}
