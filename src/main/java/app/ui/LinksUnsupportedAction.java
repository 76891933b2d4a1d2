package app.ui;

import dralalio.launcher.R;

// Dialog telling that link verification can't be checked on this build.
public final class LinksUnsupportedAction extends FunctionBase implements UnaryFunction {
    public static final LinksUnsupportedAction INSTANCE = new LinksUnsupportedAction();

    private LinksUnsupportedAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState dialog = (SettingsState) obj;
        dialog.setTitle("App links");
        CoroutineLauncher.setMessage(dialog, "Checking app links is not supported here.", false, false, 6);
        CoroutineLauncher.setPositiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
        return UnitResult.INSTANCE;
    }
}
