/*
 * invoke casts its scope to Scope, fetches nine models from it by class key and builds a
 * ModelBundle from them. parameters is ignored, and each call makes a new bundle.
 */
package app.ui;

// Definition of the single ModelBundle that TaskRegistry registers: its constructor arguments come from the scope.
public final class Task1 extends FunctionBase implements SuspendFunction {
    public static final Task1 INSTANCE = new Task1();

    public Task1() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        // Lookups run in argument order, so this list must match ModelBundle's constructor. A
        // non-Scope argument fails with ClassCastException, and each result is cast to its
        // declared type.
        return new ModelBundle(
                (DatabaseModel) s.get(null, KeyFactory.get(DatabaseModel.class), null),
                (CreditsScreenState) s.get(null, KeyFactory.get(CreditsScreenState.class), null),
                (ConfigHolder) s.get(null, KeyFactory.get(ConfigHolder.class), null),
                (IconCacheModel) s.get(null, KeyFactory.get(IconCacheModel.class), null),
                (SettingsModel) s.get(null, KeyFactory.get(SettingsModel.class), null),
                (FavoritesModel) s.get(null, KeyFactory.get(FavoritesModel.class), null),
                (SearchModel) s.get(null, KeyFactory.get(SearchModel.class), null),
                (WidgetsModel) s.get(null, KeyFactory.get(WidgetsModel.class), null),
                (WidgetHoldersModel) s.get(null, KeyFactory.get(WidgetHoldersModel.class), null));
    }
}
