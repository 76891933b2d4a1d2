/*
 * A list view holder that works in one of two modes, set by the constructor that built it. Mode 0
 * shows sheet header text in header_text_view and takes its data from a SheetMessageAdapter. Mode
 * 1 shows a category name in category_name. bind picks the path by mode. The header path builds
 * its text once, puts a tinted icon in front of it when the item asks for one and the adapter's
 * index reports enabled, and caches the result on the item so later binds reuse it.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** @noinspection ALL*/
public class HeaderViewHolder extends BaseViewHolder {
    /**
     * Always 0 or 1, fixed by the constructor used.
     */
    public final int bindMode;
    public final ItemHost data;
    public final TextView textView;

    public HeaderViewHolder(SheetMessageAdapter sheetMessageAdapter, View view) {
        super(view);
        this.bindMode = 0;
        this.data = sheetMessageAdapter;
        this.textView = (TextView) view.findViewById(R.id.header_text_view);
    }

    public HeaderViewHolder(ViewHolderRef viewHolderRef, View view) {
        super(view);
        this.bindMode = 1;
        this.data = viewHolderRef;
        this.textView = (TextView) view.findViewById(R.id.category_name);
    }

    public void bindCategory(SheetHeaderItem sheetMessageItem) {
        CharSequence charSequence;
        TextView textView = this.textView;
        Context context = textView.getContext();
        // This cast only works for holders built with the SheetMessageAdapter constructor, so
        // bindCategory must not be reached in mode 1.
        AppSearchIndex appSearchIndex = ((SheetMessageAdapter) this.data).index;
        CharSequence charSequence2 = sheetMessageItem.text;
        // Build the message text once and cache it on the item
        if (charSequence2 == null) {
            CharSequence charSequence3 = sheetMessageItem.message;
            boolean showIcon = sheetMessageItem.showIcon;
            // The icon needs both flags. For example, showIcon true with the provider disabled
            // gives the plain message.
            if (showIcon && ((EntitlementProvider) appSearchIndex).enabled) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                Drawable drawable = ContextUtils.getDrawable(context, R.drawable.ic_ip_act_niagara_pro);
                CreditsListReader.setTint(drawable, ContextUtils.getThemeColor(context, R.attr.primaryColorThin, null, 6));
                // The icon span, scaled by 1.8, is appended before the message so the icon comes
                // first.
                CoroutineLauncher.appendSpan(spannableStringBuilder, new IconSpan(drawable, 1.8f, false));
                spannableStringBuilder.append(charSequence3);
                charSequence = spannableStringBuilder;
            } else {
                charSequence = charSequence3;
            }
            // After caching, later binds skip this block, so a change to the enabled flag does not
            // rebuild an item that already has text.
            sheetMessageItem.text = charSequence;
            charSequence2 = charSequence;
        }
        textView.setText(charSequence2);
    }

    @Override
    public void bind(ListItem item) {
        int i = this.bindMode;
        TextView textView = this.textView;
        switch (i) {
            case 0:
                bindCategory((SheetHeaderItem) item);
                return;
            default:
                // Mode 1 shows the category's content value as plain text.
                String value = ((CategoryEntry) item).content.value;
                textView.setText(value);
                return;
        }
    }
}
