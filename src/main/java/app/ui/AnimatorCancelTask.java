/*
 * Invoked with the dialog being built, it sets the title and shows text as the message. It then
 * adds an okay button labelled from R.string.button_okay and returns the unit result.
 */
package app.ui;

import dralalio.launcher.R;

// Dialog showing a title and a selectable text, e.g. debug data (kind 2).
public final class AnimatorCancelTask extends FunctionBase implements UnaryFunction {
    public final CharSequence title;
    public final int kind;
    public final String text;

    public AnimatorCancelTask(CharSequence title, int kind, String text) {
        super(1);
        this.title = title;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a SettingsState; anything else throws ClassCastException.
        SettingsState dialog = (SettingsState) obj;
        dialog.setTitle(title);
        CoroutineLauncher.setMessage(dialog, text, true, false, 4);
        CoroutineLauncher.setPositiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
        return UnitResult.INSTANCE;
    }
}
