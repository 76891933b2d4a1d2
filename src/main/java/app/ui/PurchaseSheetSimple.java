/*
 * Shows a simple purchase sheet with a header, body text, an optional primary button and an
 * optional animation. The constructor applies the defaults mask to its arguments, resolves texts
 * from resources through the host and looks up the views in the inflated layout. bindViews then
 * shows or hides each part depending on whether it has content.
 */
package app.ui;

import android.widget.TextView;

import dralalio.launcher.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PurchaseSheetSimple extends MailContext {
    public final TextView headerTextView;
    public final CharSequence headerText;
    public final TextView contentTextView;
    public final CharSequence contentText;
    public final TextView primaryButton;
    public final SheetAction primaryAction;
    public final TextView secondaryButton;
    public final LazyValue lottieView;
    public final boolean showAnimation;

    // defaults is a bit mask of the arguments that were left at their default values
    public PurchaseSheetSimple(
            SheetHost sheetHost,
            SheetOwner sheetOwner,
            int headerRes, int contentRes, CharSequence contentText, SheetAction primaryAction, boolean showAnimation, int defaults) {
        super(sheetHost, sheetOwner, R.layout.purchase_sheet_simple);
        // Bits 64 and 128 clear the action and the animation flag; bits 4 and 8 zero the resource
        // ids before they are read below, so this order matters.
        primaryAction = (defaults & 64) != 0 ? null : primaryAction;
        showAnimation = (defaults & 128) != 0 ? false : showAnimation;
        headerRes = (defaults & 4) != 0 ? 0 : headerRes;
        contentRes = (defaults & 8) != 0 ? 0 : contentRes;
        this.headerTextView = (TextView) this.rootView.findViewById(R.id.header_text_view);
        // Header text comes only from headerRes and only when bit 16 is set; for example, defaults
        // 16 with a non-zero headerRes resolves it through the host, which must be an InputHost.
        this.headerText = (defaults & 16) != 0 ? headerRes != 0 ? ((InputHost) sheetHost).getText(headerRes) : null : null;
        this.contentTextView = (TextView) this.rootView.findViewById(R.id.content_text_view);
        // With bit 32 set, contentRes is resolved, or null if zero; otherwise the contentText
        // argument is kept as given.
        this.contentText = (defaults & 32) != 0 ? contentRes != 0 ? ((InputHost) sheetHost).getText(contentRes) : null : contentText;
        this.primaryButton = (TextView) this.rootView.findViewById(R.id.button_primary);
        this.primaryAction = primaryAction;
        this.secondaryButton = (TextView) this.rootView.findViewById(R.id.button_secondary);
        // The animation view is created lazily and read only when showAnimation is true.
        this.lottieView = LazyFactory.create(new ProviderTask(22, this));
        this.showAnimation = showAnimation;
    }

    @Override
    public void bindViews() {
        boolean hasAction = true;
        if (this.primaryAction != null) {
            TextView button = this.primaryButton;
            SheetAction action = this.primaryAction;
            button.setText(host.getText(action.labelRes));
            button.setOnClickListener(new SheetActionClickListener(action, this, button, 4));
        } else {
            hasAction = false;
        }
        // Visibility 0 is VISIBLE and 8 is GONE, so the button is hidden when there is no action.
        this.primaryButton.setVisibility(hasAction ? 0 : 8);
        // A null or empty header hides its view and leaves the old text untouched.
        boolean hasHeader = this.headerText != null && this.headerText.length() != 0;
        this.headerTextView.setVisibility(hasHeader ? 0 : 8);
        TextView textView = this.headerTextView;
        if (hasHeader) {
            textView.setText(this.headerText);
        }
        // Content follows the same rule: null or empty hides the view.
        boolean hasContent = (this.contentText == null || this.contentText.length() == 0) ? false : true;
        this.contentTextView.setVisibility(hasContent ? 0 : 8);
        CharSequence charSequence = this.contentText;
        if (hasContent) {
            this.contentTextView.setText(charSequence);
        }
        if (this.showAnimation) {
            ((LottieAnimationView) this.lottieView.getValue()).setVisibility(0);
        }
    }
}
