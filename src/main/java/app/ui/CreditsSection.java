/*
 * Holds what building the credits list needs and appends one role section at a time: addSection
 * adds a heading, then a name row per entry copied from footer. itemIndex runs across all
 * sections, so colours continue from one role to the next. counter must be set before rows are
 * added, since each row keeps the counter it was given.
 */
package app.ui;

import android.content.Context;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Builds the credits screen's list (see CreditsListContinuation): the names are read from the
// remote flags source; each name row takes the next colour index of counter.
public final class CreditsSection {
    public final Context context;
    // Where the credits lists are read from, by key.
    public final ActionBarHelper creditsSource;
    // The host layout; its top spacing heads the list.
    public final HostHolder prefs;
    // The row every name row is made from.
    public final CreditsFooterItem footer;
    // Run with a name row when it is tapped (may be null).
    public final Function1<Object, Object> footerAction;
    // The colour index of the next name row.
    public int itemIndex;
    // The colours of the name rows, set once the number of rows is known.
    public CreditsCounter counter;

    public CreditsSection(Context context, ActionBarHelper creditsSource, HostHolder prefs,
            CreditsFooterItem footer, Function1<Object, Object> footerAction) {
        this.context = context;
        this.creditsSource = creditsSource;
        this.prefs = prefs;
        this.footer = footer;
        this.footerAction = footerAction;
    }

    // Adds a heading for the role titleRes and a row per name to items; names are "name;emoji"
    // (the emoji part may be missing). A role with no names is left out.
    public static void addSection(CreditsSection section, List items, int titleRes, Collection names) {
        if (names.isEmpty()) {
            return;
        }
        // defaults 12 leaves the heading without a subtitle or a tap action.
        items.add(new CreditsSectionItem(section.context, titleRes, 0, null, 12));
        for (Object entry : names) {
            String value = String.valueOf(entry);
            // Splits at the last semicolon. "A;B;C" gives name "A;B" and emoji "C". "Ann;" gives
            // an empty emoji that the row does not show. An entry with no semicolon gets a null
            // emoji.
            int split = value.lastIndexOf(';');
            String name = split < 0 ? value : value.substring(0, split);
            String emoji = split < 0 ? null : value.substring(split + 1);
            // defaults 16 keeps the footer's subtitle. The name is trimmed but the emoji is not.
            items.add(CreditsFooterItem.create(section.footer, name.trim(), section.counter,
                    section.itemIndex++, emoji, null, section.footerAction, 16));
        }
    }
}
