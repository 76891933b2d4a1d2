package app.ui;

import dralalio.launcher.R;

// Dialog telling that the system has no link verification state for the app.
public final class NoLinkStateAction extends FunctionBase implements UnaryFunction {
    public static final NoLinkStateAction INSTANCE = new NoLinkStateAction();

    private NoLinkStateAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState dialog = (SettingsState) obj;
        dialog.setTitle("App links");
        CoroutineLauncher.setMessage(dialog, "No link verification state found.", false, false, 6);
        CoroutineLauncher.setPositiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
        return UnitResult.INSTANCE;
    }
}
