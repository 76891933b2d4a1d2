/*
 * Holds the dialog manager and app settings it is built with; both are fixed at construction.
 */
package app.ui;

// Builds the app drawer from the app settings; a single built by ComponentFactory2.
public final class DrawerBuilder {
    public final CoroutineContextHolder dialogManager;
    public final AppSettings appSettings;

    public DrawerBuilder(CoroutineContextHolder dialogManager, AppSettings appSettings) {
        this.dialogManager = dialogManager;
        this.appSettings = appSettings;
    }
}
