/*
 * A credits name row. bind joins its text, emoji and subtitle into one TextView, colours it from
 * the counter and wires the tap action. create copies a template row with chosen fields replaced,
 * and isSameItem decides whether two rows show the same content.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

// A name row of the credits list (the names of each section and the closing footer line): the
// text with its emoji, coloured as row index of the counter's colours, an optional subtitle and
// an optional action run with this item when the row is tapped.
public final class CreditsFooterItem extends CreditsRow {
    public static final int VIEW_TYPE = 62;

    public final String text;
    public final CreditsCounter counter;
    public final int index;
    public final String emoji;
    public final CharSequence subtitle;
    public final Function1<Object, Object> action;

    public CreditsFooterItem(String text, CreditsCounter counter, int index, String emoji,
            CharSequence subtitle, Function1<Object, Object> action) {
        // Each row takes the next id from the shared counter, so even a copy made by create gets
        // an id of its own.
        super(VIEW_TYPE, IdGenerator.nextId.getAndIncrement());
        this.text = text;
        this.counter = counter;
        this.index = index;
        this.emoji = emoji;
        this.subtitle = subtitle;
        this.action = action;
    }

    // A new row (with its own id) like template but with the given values; defaults is a bit mask
    // of the values taken from template instead: bit 0 text, 1 counter, 2 index, 3 emoji,
    // 4 subtitle, 5 action.
    public static CreditsFooterItem create(CreditsFooterItem template, String text, CreditsCounter counter,
            int index, String emoji, CharSequence subtitle, Function1<Object, Object> action, int defaults) {
        // Example: defaults 16, as CreditsSection passes, keeps the template's subtitle and takes
        // every other value from the arguments.
        return new CreditsFooterItem(
                (defaults & 1) != 0 ? template.text : text,
                (defaults & 2) != 0 ? template.counter : counter,
                (defaults & 4) != 0 ? template.index : index,
                (defaults & 8) != 0 ? template.emoji : emoji,
                (defaults & 16) != 0 ? template.subtitle : subtitle,
                (defaults & 32) != 0 ? template.action : action);
    }

    @Override
    public boolean isSameItem(ViewState other) {
        // counter and action are not compared. A row whose counter or tap action changed still
        // counts as the same item, as long as its index, text, emoji and subtitle match.
        if (!(other instanceof CreditsFooterItem) || !super.isSameItem(other)) {
            return false;
        }
        CreditsFooterItem o = (CreditsFooterItem) other;
        return index == o.index && java.util.Objects.equals(text, o.text)
                && java.util.Objects.equals(emoji, o.emoji)
                && android.text.TextUtils.equals(subtitle, o.subtitle);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Builds the displayed text: text A, emoji E and subtitle S give "A E", then a
            // newline, then S. A null text, a null or empty emoji, or a null subtitle is simply
            // left out.
            StringBuilder line = new StringBuilder();
            if (text != null) {
                line.append(text);
            }
            if (emoji != null && !emoji.isEmpty()) {
                line.append(' ').append(emoji);
            }
            if (subtitle != null) {
                line.append('\n').append(subtitle);
            }
            textView.setText(line);
            // The colour is set only when a counter is given; otherwise the view keeps its current
            // text colour.
            if (counter != null) {
                textView.setTextColor(counter.getColor(index));
            }
        }
        final Function1<Object, Object> onTap = action;
        // A null listener clears any listener left on a reused view. Clickable is set to match, so
        // a row without an action takes no taps.
        view.setOnClickListener(onTap == null ? null : v -> onTap.invoke(this));
        view.setClickable(onTap != null);
    }
}
