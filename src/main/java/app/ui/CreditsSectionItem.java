/*
 * A credits heading row. The constructor resolves its title and optional subtitle from string
 * resources, and bind shows them on two lines and wires the tap action.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

// A heading of the credits list (the screen title or a role), with an optional subtitle line and
// an optional action run with this item when the row is tapped.
public final class CreditsSectionItem extends CreditsRow {
    public static final int VIEW_TYPE = 60;

    public final CharSequence title;
    public final CharSequence subtitle;
    public final Function1<Object, Object> action;

    // defaults is a bit mask of parameters left at their defaults: bit 2 subtitleRes (none),
    // bit 3 action (none).
    public CreditsSectionItem(Context context, int titleRes, int subtitleRes, Function1<Object, Object> action, int defaults) {
        super(VIEW_TYPE, IdGenerator.nextId.getAndIncrement());
        // Example: defaults 12 clears both, so the subtitleRes and action passed in are ignored.
        if ((defaults & 4) != 0) {
            subtitleRes = 0;
        }
        if ((defaults & 8) != 0) {
            action = null;
        }
        // getText keeps the resource's styling. A subtitleRes of 0 means no subtitle.
        this.title = context.getText(titleRes);
        this.subtitle = subtitleRes != 0 ? context.getText(subtitleRes) : null;
        this.action = action;
    }

    @Override
    public boolean isSameItem(ViewState other) {
        // The action is not compared, only the title and subtitle text.
        return other instanceof CreditsSectionItem && super.isSameItem(other)
                && android.text.TextUtils.equals(title, ((CreditsSectionItem) other).title)
                && android.text.TextUtils.equals(subtitle, ((CreditsSectionItem) other).subtitle);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // With a subtitle, the title and subtitle are joined into a plain String. Without one, the
        // title CharSequence is set as it is.
        if (view instanceof TextView) {
            ((TextView) view).setText(subtitle == null ? title : title + "\n" + subtitle);
        }
        final Function1<Object, Object> onTap = action;
        // A null listener clears any listener left on a reused view, and clickability follows
        // whether there is an action.
        view.setOnClickListener(onTap == null ? null : v -> onTap.invoke(this));
        view.setClickable(onTap != null);
    }
}
