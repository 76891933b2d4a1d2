/*
 * Groups the app scope, a CreditsScreenState, the Database and AppSettings into one value, with
 * every field set once by the constructor.
 */
package app.ui;

import dralalio.launcher.savesystem.Database;

public final class PurchaseParams {
    public final AppScope context;
    public final CreditsScreenState event;
    public final Database database;
    public final AppSettings settings;

    public PurchaseParams(AppScope context, CreditsScreenState event, Database database, AppSettings settings) {
        this.context = context;
        this.event = event;
        this.database = database;
        this.settings = settings;
    }
}
