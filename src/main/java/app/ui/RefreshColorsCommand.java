/*
 * Looks the theme manager up in Koin's root scope and tells it the theme changed; copy rebinds the
 * same handler to a new completion.
 */
package app.ui;

// Re-publishes the theme, so colors taken from it are computed again.
public final class RefreshColorsCommand extends SecretCommand {
    public RefreshColorsCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The cast to the implementation type means any other ThemeManager bound in the root scope
        // fails here with ClassCastException.
        dralalio.launcher.theming.ThemeManagerImpl themeManager = (dralalio.launcher.theming.ThemeManagerImpl) handler.getKoin().scopeRegistry.rootScope
                .get(null, ClassMapping.kotlinClass(ThemeManager.class), null);
        themeManager.notifyThemeChanged();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new RefreshColorsCommand(handler, completion);
    }
}
