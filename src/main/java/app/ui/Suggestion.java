/*
 * A search-result card model whose constructor takes a bit mask saying which arguments to
 * override. One bit swaps the id for a fresh one, one forces the card disabled, and one drops the
 * action text. Subclasses supply onClick. isClickable follows isEnabled, so a subclass that
 * overrides isEnabled changes clickability too.
 */
package app.ui;

import android.content.Context;
import android.view.View;

// A card in the search results that suggests an action to the user: a title, a subtitle and an
// icon; a click on the card reaches onClick, and only while the card is clickable.
public abstract class Suggestion extends ViewState {
    // The view type of suggestion cards in the results list.
    public static final int VIEW_TYPE = 60;

    public final CharSequence title;
    public final CharSequence subtitle;
    public final int iconRes;
    public final boolean defaultEnabled;
    public final Context context;
    public final CardHost host;
    public final CharSequence actionText;

    // mask bit 8: no id given, a fresh one is taken from IdGenerator; bit 16: not enabled;
    // bit 128: no action text.
    public Suggestion(CharSequence title, CharSequence subtitle, int iconRes, long id, boolean enabled,
                      Context context, CardHost host, CharSequence actionText, int mask) {
        // For mask 136 (8 plus 128), the id argument is ignored, getAndIncrement hands out the
        // next counter value, and actionText becomes null.
        super(VIEW_TYPE, (mask & 8) != 0 ? IdGenerator.nextId.getAndIncrement() : id);
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        // Bit 16 wins over enabled: mask 16 with enabled true still gives false.
        this.defaultEnabled = (mask & 16) == 0 && enabled;
        this.context = context;
        this.host = host;
        this.actionText = (mask & 128) != 0 ? null : actionText;
    }

    public boolean isEnabled() {
        return defaultEnabled;
    }

    // A card takes clicks while it is enabled.
    public boolean isClickable() {
        return isEnabled();
    }

    public abstract void onClick(TaskTarget target, CardItem cardItem, View view);
}
