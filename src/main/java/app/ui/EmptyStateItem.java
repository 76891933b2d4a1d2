/*
 * Builds the text for an empty popup section and lets a tap on it start editing the host item. All
 * text is assembled once in the constructor. An optional notifications line comes first, then
 * either an edit prompt with the item's name set in italics or a non-editable notice. The host's
 * isVisible decides both which text is shown and whether onAction dispatches an EditRequest, so
 * the message and the click behavior always agree. bind only accepts HeaderTileHolder views.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import dralalio.launcher.R;

public final class EmptyStateItem extends ViewState implements ClickableItem {

    public final SimpleItemState state;
    public final IconItem host;
    public final SpannableStringBuilder message;

    public EmptyStateItem(
            IconItem host,
            Context context,
            LauncherSettings settings
    ) {
        // The three counts in the state are passed through as given; only the kind marks this as
        // the empty state.
        super(13, 412316860418L);
        this.host = host;
        this.state = new SimpleItemState(
                ItemKind.EMPTY_STATE,
                0, 6, 0
        );

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Because of short-circuiting, settings is cast to LauncherSettingsImpl only when the host
        // is a ShortcutItem; for other hosts, settings can be any implementation.
        if (host instanceof ShortcutItem
                && ((LauncherSettingsImpl) settings).notificationsEnabled()) {
            String notifText = context.getString(R.string.pop_up_empty_state_notifications);
            builder.append(notifText);
            // The newline keeps the notifications line separate from the prompt that follows.
            builder.append('\n');
        }
        if (host.isVisible()) {
            String itemName = host.name;
            String editStr = context.getString(R.string.pop_up_edit, itemName);
            String emptyStateStr = context.getString(R.string.pop_up_empty_state, editStr);
            builder.append(emptyStateStr);
            // The search covers the whole builder from offset 0, so the index already includes any
            // notifications line. For example, a 6-character line plus a newline puts text that
            // starts at 3 in the prompt at 10.
            int start = TextSearch.indexOf(builder, editStr, 0, false, 6);
            // If the formatted prompt does not contain editStr, the result is -1 and the text
            // stays plain. Otherwise the span runs from start to start plus its length, for
            // example 10 to 18 for an 8-character edit phrase.
            if (start != -1) {
                int end = editStr.length() + start;
                // 2 = italic style
                builder.setSpan(new StyleSpan(2), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            String nonEditableStr = context.getString(R.string.pop_up_empty_state_non_editable);
            builder.append(nonEditableStr);
        }
        this.message = builder;
    }

    @Override
    public final boolean onAction(ActionScope scope, TileHolder holder, View archiveDrawable) {
        IconItem host = this.host;
        // Hidden hosts dispatch nothing, but the method still returns true, so the tap counts as
        // handled.
        if (host.isVisible()) {
            EditRequest payload = new EditRequest(host, host);
            scope.dispatch(payload);
        }
        return true;
    }

    @Override
    public final int compareTo(Object other) {
        return MathUtils.compare(this, (ViewState) other);
    }

    @Override
    public final SimpleItemState getState() {
        return this.state;
    }

    @Override
    public final void bind(TileHolder holder) {
        // Only header tiles carry the text view this item fills, so any other holder is rejected
        // with IllegalArgumentException.
        if (!(holder instanceof HeaderTileHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        HeaderTileHolder binding = (HeaderTileHolder) holder;
        SpannableStringBuilder message = this.message;
        binding.headerTextView.setText(message);
    }
}
