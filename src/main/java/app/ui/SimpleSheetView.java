/*
 * A sheet dialog whose header, body text, optional custom content and two buttons are all
 * configured from a SheetOptions object at construction. The constructor finds the views inside
 * the layout the base class inflates, fills or hides each one, then wires the button listeners.
 * The DialogResult kept in result starts as NEUTRAL and is handed to options.onDismiss when the
 * views are removed, provided the controller's notifyOnClose flag is set.
 */
package app.ui;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

public final class SimpleSheetView extends BaseSheetView {
    public final SheetOptions options;
    public DialogResult result;
    public View contentView;

    public SimpleSheetView(SheetHost sheetHost, HeaderController controller, SheetPlacement placement, SheetOptions options) {
        super(sheetHost, controller, placement, R.layout.dialog_sheet_simple);
        this.options = options;
        TextView headerTextView = (TextView) this.sheetView.findViewById(R.id.header_text_view);
        TextView contentTextView = (TextView) this.sheetView.findViewById(R.id.content_text_view);
        TextView positiveButton = (TextView) this.sheetView.findViewById(R.id.button_positive);
        TextView negativeButton = (TextView) this.sheetView.findViewById(R.id.button_negative);
        // Starting at NEUTRAL gives onDismiss a defined value even when nothing else assigns
        // result.
        this.result = DialogResult.NEUTRAL;
        int layoutResId = options.layoutResId;
        // A layoutResId of 0 means no custom content; otherwise the container is made visible and
        // the layout is inflated with attachToRoot false, then added explicitly (0 is
        // View.VISIBLE, 8 is View.GONE).
        if (layoutResId != 0) {
            ViewGroup container = (ViewGroup) this.sheetView.findViewById(R.id.content_view_container);
            container.setVisibility(0);
            this.contentView = this.inflater.inflate(layoutResId, container, false);
            container.addView(this.contentView);
            SuspendFunction onInflate = options.onInflate;
            if (onInflate != null) {
                // onInflate runs before any text is applied and receives this sheet plus the new
                // content view, so the caller can bind it.
                onInflate.invoke(this, this.contentView);
            }
        }
        CharSequence headerText = options.headerText;
        boolean headerEmpty = false;
        // The header is shown only for non-null, non-empty text; null and an empty string both
        // hide it.
        if (headerText != null && headerText.length() != 0) {
            headerEmpty = false;
        } else {
            headerEmpty = true;
        }
        boolean showHeader = !headerEmpty;
        headerTextView.setVisibility(showHeader ? 0 : 8);
        if (showHeader) {
            headerTextView.setText(headerText);
        }
        CharSequence contentText = options.contentText;
        boolean hasContent = contentText != null;
        contentTextView.setVisibility(hasContent ? 0 : 8);
        if (hasContent) {
            // LinkMovementMethod together with a SPANNABLE buffer makes link spans in the content
            // text respond to taps.
            if (options.linkify) {
                contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
                contentTextView.setText(contentText, TextView.BufferType.SPANNABLE);
            } else {
                contentTextView.setText(contentText);
            }
            if (options.selectable) {
                contentTextView.setTextIsSelectable(true);
            }
        }
        boolean showContent = !(contentText == null || contentText.length() == 0);
        contentTextView.setVisibility(showContent ? 0 : 8);
        if (showContent) {
            contentTextView.setText(contentText);
        }
        CharSequence positiveText = options.positiveRaw;
        // The label is built by TextHelper.format from the raw text and options.positiveArgs only
        // when the raw text is non-null; a null or empty result hides the button.
        CharSequence positiveLabel = positiveText != null ? TextHelper.format(positiveText, options.positiveArgs) : null;
        boolean positiveEmpty = positiveLabel == null || positiveLabel.length() == 0;
        boolean showPositive = !positiveEmpty;
        positiveButton.setVisibility(showPositive ? 0 : 8);
        if (showPositive) {
            positiveButton.setText(positiveLabel);
        }
        CharSequence negativeText = options.negativeText;
        boolean showNegative = !(negativeText == null || negativeText.length() == 0);
        negativeButton.setVisibility(showNegative ? 0 : 8);
        if (showNegative) {
            negativeButton.setText(negativeText);
        }
        // The positive listener also receives the header controller, while the negative listener
        // gets only this sheet.
        positiveButton.setOnClickListener(new PositiveClickListener(this, 1, controller));
        negativeButton.setOnClickListener(new NegativeClickListener(1, this));
    }

    @Override
    public final boolean isSwipeDismissEnabled() {
        return this.options.swipeDismissEnabled;
    }

    @Override
    public final void removeViews() {
        super.removeViews();
        // onDismiss fires only after the base class has removed the views and only when
        // notifyOnClose is set, receiving whatever result holds at that moment.
        if (((HeaderController) this.controller).notifyOnClose) {
            SuspendFunction onDismiss = this.options.onDismiss;
            if (onDismiss != null) {
                onDismiss.invoke(this, this.result);
            }
        }
    }
}
