/*
 * An options-panel row that binds its icon, title and summary into whichever of those views its
 * layout has and sends taps to the JobDispatcher. Its id and tile kind are fixed in the
 * constructor. Shortcuts take ids from a shared counter, other entries reuse their type's ordinal,
 * and having a summary selects the secondary tile kind.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

// An options-panel entry with icon, title and optional summary; a tap goes to the dispatcher.
public class OptionItem extends AppOption {
    public final JobDispatcher dispatcher;
    public final int iconRes;
    public final int titleRes;
    public final CharSequence title;
    public final int summaryRes;
    public final CharSequence summary;
    // What the entry is about: the panel's item, or for APP_SHORTCUT the app shortcut (ShortcutInfoModel) it starts.
    public final Object extra;

    /**
     * Two non-shortcut entries of the same type get equal ids, because the id is the type's
     * ordinal. A summary, as text or as a resource, selects DVT_SECONDARY; with neither, the kind
     * is DVT_NO_SELECTION_INDICATOR.
     */
    public OptionItem(JobDispatcher dispatcher, OptionType type, int iconRes, int titleRes, CharSequence title,
                      int summaryRes, CharSequence summary, Object extra) {
        // An app's shortcuts share their type, so each gets an id of its own.
        super(type, extra instanceof ShortcutInfoModel ? IdGenerator.nextId.getAndIncrement() : type.ordinal(), summary != null || summaryRes != 0 ? TileKind.DVT_SECONDARY : TileKind.DVT_NO_SELECTION_INDICATOR);
        this.dispatcher = dispatcher;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.title = title;
        this.summaryRes = summaryRes;
        this.summary = summary;
        this.extra = extra;
    }

    @Override
    public void bindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        ImageView icon = view.findViewById(R.id.icon_image_view);
        // Each view is looked up and skipped when absent, so one bind works for layouts with or
        // without an icon, title or summary.
        if (icon != null) {
            // An app shortcut shows its own icon.
            Drawable shortcutIcon = extra instanceof ShortcutInfoModel
                    ? ((ShortcutInfoModel) extra).getIcon(view.getResources().getDisplayMetrics().densityDpi) : null;
            // A shortcut's own icon takes precedence over iconRes; the screen density is passed so
            // that getIcon can return a fitting size.
            if (shortcutIcon != null) {
                icon.setImageDrawable(shortcutIcon);
            } else if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }
            // The icon view is hidden when neither source exists, so a recycled holder does not
            // show another entry's image.
            icon.setVisibility(iconRes != 0 || shortcutIcon != null ? View.VISIBLE : View.GONE);
        }
        TextView titleView = view.findViewById(R.id.title_text_view);
        if (titleView != null) {
            // A title text takes precedence over titleRes.
            titleView.setText(title != null ? title : view.getContext().getText(titleRes));
        }
        TextView summaryView = view.findViewById(R.id.subtitle_text_view);
        if (summaryView != null) {
            // Setting null clears the summary view when there is neither a text nor a resource.
            summaryView.setText(summary != null ? summary : summaryRes != 0 ? view.getContext().getText(summaryRes) : null);
        }
        // The listener passes this entry itself to the dispatcher, which decides what the tap
        // does.
        view.setOnClickListener(v -> dispatcher.dispatch(this));
    }

    @Override
    public boolean isSelectable() {
        // Every entry reports itself as selectable, whatever its tile kind.
        return true;
    }
}
