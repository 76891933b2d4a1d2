/*
 * An immutable description of a prompt card. Each text and the icon come both as a resource id and
 * as a direct value. The listener is kept as a plain Object, with no type check here.
 */
package app.ui;

// A prompt card: message, button, icon and the action run when its button is pressed.
public final class ConfirmDialog {
    public final CardContext context;
    public final int messageRes;
    public final CharSequence message;
    public final int buttonRes;
    public final CharSequence buttonText;
    public final int iconRes;
    public final Object icon;
    public final Object listener;

    public ConfirmDialog(CardContext context, int messageRes, CharSequence message, int buttonRes, CharSequence buttonText, int iconRes, Object icon, Object listener) {
        this.context = context;
        this.messageRes = messageRes;
        this.message = message;
        this.buttonRes = buttonRes;
        this.buttonText = buttonText;
        this.iconRes = iconRes;
        this.icon = icon;
        this.listener = listener;
    }
}
