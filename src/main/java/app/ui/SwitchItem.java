/*
 * Adds an immutable checked flag to ThumbnailState; icon, title and subtitle pass straight to its
 * constructor.
 */
package app.ui;

// A list row with a switch, on when checked.
public class SwitchItem extends ThumbnailState {
    public final boolean checked;

    public SwitchItem(EngineIcon icon, CharSequence title, CharSequence subtitle, boolean checked) {
        super(icon, title, subtitle);
        this.checked = checked;
    }
}
