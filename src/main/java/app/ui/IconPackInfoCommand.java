/*
 * Reads three saved icon pack values and shows them as one text; copy makes a new command with the
 * same handler.
 */
package app.ui;

// Shows the applied icon pack's package, label and version.
public final class IconPackInfoCommand extends SecretCommand {
    public IconPackInfoCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        android.content.SharedPreferences prefs = handler.getPrefs();
        // A missing package or label prints as "null", and a missing version prints as 0.
        String text = "Package: " + prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null)
                + "\nLabel: " + prefs.getString("dralalio.launcher.key.ICON_PACK_LABEL", null)
                + "\nVersion: " + prefs.getLong("dralalio.launcher.key.ICON_PACK_VERSION", 0L);
        showText("Icon pack", text);
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new IconPackInfoCommand(handler, completion);
    }
}
