/*
 * Builds a view intent from the confirmed text and starts it through the SecretCommandHandler held
 * in target, then finishes with UnitResult.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

// Confirm actions of text inputs (dialog, text, continuation); kind 2 opens the typed app link.
public final class ClickAction implements DialogCallback {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object dialog, Object text, Object continuation) {
        SecretCommandHandler handler = (SecretCommandHandler) target;
        // String.valueOf turns a null text into the word null, and Uri.parse accepts any string
        // without checking it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(text)));
        ActivityScopeProvider.startActivitySafely(handler.context, intent, null);
        return UnitResult.INSTANCE;
    }
}
