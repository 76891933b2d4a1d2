/*
 * Builds and shows an AlertDialog in its constructor. Non-empty texts are joined into one message,
 * and a Play button is added only when there is a link. The button's color is set after show(),
 * once the button exists.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

// The arcade dialog, shown as soon as it is made: title, subtitle, message and extra line, and a
// Play button in the accent color that opens the game's link.
public final class ArcadeDialog {
    public final AlertDialog dialog;

    public ArcadeDialog(Context context, String title, String subtitle, String message, String imageUrl,
                        String link, int color, int size, String extra) {
        StringBuilder text = new StringBuilder();
        // Example: subtitle A, a null message and extra B give A, a blank line, then B. Null and
        // empty parts add no blank paragraph.
        for (String part : new String[]{subtitle, message, extra}) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append("\n\n");
                }
                text.append(part);
            }
        }
        // The title goes in the dialog's title bar, not into the joined message.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(text);
        if (link != null && !link.isEmpty()) {
            builder.setPositiveButton("Play", (d, which) -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                ActivityScopeProvider.startActivitySafely(context, intent, null);
            });
        }
        // Cancel only closes the dialog; it has no listener of its own.
        builder.setNegativeButton(android.R.string.cancel, null);
        this.dialog = builder.show();
        // getButton returns the button only once the dialog is shown. A color of 0 leaves the
        // theme's text color.
        Button play = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (play != null && color != 0) {
            play.setTextColor(color);
        }
    }
}
