/*
 * A one-argument dialog builder. invoke casts its argument to SettingsState, sets the title, uses
 * message as the body and adds an okay button that has no click action.
 */
package app.ui;

import dralalio.launcher.R;

// Dialog telling that link verification can't be checked on this build; with another message, the app links
// notices of the secret commands (NoLinkStateAction).
public class LinksUnsupportedAction extends FunctionBase implements UnaryFunction {
    public static final LinksUnsupportedAction INSTANCE = new LinksUnsupportedAction("Checking app links is not supported here.");
    public final String message;

    protected LinksUnsupportedAction(String message) {
        // Arity 1 for FunctionBase, matching invoke's single argument.
        super(1);
        this.message = message;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState dialog = (SettingsState) obj;
        dialog.setTitle("App links");
        CoroutineLauncher.setMessage(dialog, message, false, false, 6);
        CoroutineLauncher.setPositiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
        // Returns the Unit singleton, so Kotlin callers see an ordinary Unit-returning lambda.
        return UnitResult.INSTANCE;
    }
}
