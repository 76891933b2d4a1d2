/*
 * Collects the settings of one dialog before it is shown: title, message, two buttons, checkbox,
 * header, content layout and close callback, plus display flags. Most single-valued setters throw
 * IllegalStateException when their part is already set, so each of those parts may be configured
 * only once per instance. Convenience methods turn string resources from the held Context into
 * text and pass the result to CoroutineLauncher helpers or to the setters here.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

public final class SettingsState implements TextSource {
    public Object tag;
    public boolean fullWidth; // the dialog spans the screen's width
    public boolean messageSelectable;
    public SuspendFunction checkboxCallback;
    public CharSequence negativeButtonText;
    public CharSequence title;
    public boolean messageCentered;
    public int contentLayoutId;
    public Function3 positiveButtonAction;
    public boolean featurePreview;
    public SuspendFunction contentBinder;
    public boolean positiveButtonEnabled;
    public boolean positiveButtonDismisses;
    public Function3 negativeButtonAction;
    public boolean checkboxChecked;
    public boolean positiveButtonProminent;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public CharSequence positiveButtonSubtitle;
    public SuspendFunction onDialogClosed;
    public final HeaderController headerController;
    public final Context context;
    public final DrawerController drawerController;
    public boolean checkboxEnabled;
    public boolean cancelable;
    public boolean negativeButtonDismisses;
    public boolean hasTextInput;
    public boolean headerLarge;
    public boolean headerTinted;
    public SuspendFunction headerBinder;
    // The content view stands in for the plain body (LambdaDispatcher kind 14 sets it).
    public boolean customContent;
    // The dialog opens at full height (DialogAction kind 10 sets it).
    public boolean expanded;
    public final WeightedImageSource options = new WeightedImageSource(); // optional decoration (IconPackActions turns it on)

    public SettingsState(HeaderController headerController, Context context, DrawerController drawerController) {
        this.headerController = headerController;
        this.context = context;
        this.drawerController = drawerController;
        // These three flags start true; every other flag starts false, every reference starts null
        // and contentLayoutId starts at 0.
        this.checkboxEnabled = true;
        this.cancelable = true;
        this.negativeButtonDismisses = true;
    }

    public final void setCancelButton(Function3 function3) {
        // Cancel always dismisses, and like setNegativeButton it throws if a negative button
        // already exists.
        setNegativeButton(getText(R.string.button_cancel), true, function3);
    }

    public final void setLoadingLocationContent(Function3 function3) {
        // This reserves the content slot, so it throws if a content view was already set.
        setContentView(R.layout.dialog_content_loading_location, new CallbackWrapper(9, function3));
    }

    public final void setContentView(int contentLayoutId, SuspendFunction contentBinder) {
        // A value of 0 means unset, so passing 0 as the layout id leaves the slot open for another
        // call.
        if (this.contentLayoutId != 0) {
            throw new IllegalStateException("Dialog cannot have two content views");
        }
        this.contentLayoutId = contentLayoutId;
        this.contentBinder = contentBinder;
    }

    public final void setToggleButtons(boolean z, SuspendFunction suspendFunction, Function3 function3) {
        ToggleChoiceAction enableAction = new ToggleChoiceAction(z, function3, suspendFunction, null, 0);
        // The labels follow the current state z: true gives "keep enabled" and "disable", false
        // gives "enable" and "keep disabled". Both actions share z, function3 and suspendFunction
        // and differ only in their last argument, 0 or 1.
        CoroutineLauncher.setPositiveButton(this, getText(z ? R.string.button_keep_enabled : R.string.button_enable), null, false, false, true, enableAction, 14);
        ToggleChoiceAction disableAction = new ToggleChoiceAction(z, function3, suspendFunction, null, 1);
        CoroutineLauncher.setNegativeButton(this, getText(z ? R.string.button_disable : R.string.button_keep_disabled), disableAction, 2);
    }

    public final void setMessageWithSuffix(CharSequence text, String suffix) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        // Separates the text from what appendLearnMore adds for the suffix.
        builder.append(' ');
        CoroutineLauncher.appendLearnMore(context, builder, suffix);
        CoroutineLauncher.setMessage(this, builder, true, false, 4);
    }

    public final void setHeader(boolean large, boolean tinted, SuspendFunction binder) {
        // Only the binder marks a header as set, so a null binder lets a later call replace the
        // flags.
        if (headerBinder != null) {
            throw new IllegalStateException("Dialog cannot have two headers");
        }
        headerLarge = large;
        headerTinted = tinted;
        headerBinder = binder;
    }

    public final void setOnDialogClosed(SuspendFunction onDialogClosed) {
        if (this.onDialogClosed != null) {
            throw new IllegalStateException("Another onDialogClosed callback was already registered");
        }
        this.onDialogClosed = onDialogClosed;
    }

    public final void setFeaturePreviewButton(FeatureOfferProvider provider, boolean z) {
        // featurePreview is set before the offer is built; the positive button takes its text and
        // subtitle from the offer and passes z on.
        featurePreview = true;
        FeatureKind kind = FeatureKind.FEATURE_PREVIEW;
        FeatureOffer offer = ((FeatureOfferProviderImpl) provider).createOffer(false, kind);
        CoroutineLauncher.setPositiveButton(this, offer.title, offer.subtitle, z, false, false, new OfferClickAction(offer, null, 3), 24);
    }

    public final String getString(int id) { return context.getString(id); } // a string resource as plain text

    @Override
    public final CharSequence getText(int i) {
        // Context.getText keeps any styling spans in the resource, which getString drops.
        return context.getText(i);
    }

    public final void setTitle(CharSequence text) {
        // A null title counts as unset, so it can be replaced later.
        if (title != null) {
            throw new IllegalStateException("You already set the title; it cannot be set twice.");
        }
        title = text;
    }

    public final void setNegativeButton(CharSequence text, boolean negativeButtonDismisses, Function3 negativeButtonAction) {
        // Only the text is checked, so a null text lets the button, its action and its dismiss
        // flag be set again.
        if (negativeButtonText != null) {
            throw new IllegalStateException("Check failed.");
        }
        negativeButtonText = text;
        this.negativeButtonAction = negativeButtonAction;
        this.negativeButtonDismisses = negativeButtonDismisses;
    }

    public final void setCheckbox(boolean checkboxEnabled, boolean checkboxChecked, SuspendFunction callback) {
        // Only a non-null callback marks the checkbox as set; the two flags then replace the
        // enabled-true default from the constructor.
        if (checkboxCallback != null) {
            throw new IllegalStateException("Check failed.");
        }
        checkboxCallback = callback;
        this.checkboxEnabled = checkboxEnabled;
        this.checkboxChecked = checkboxChecked;
    }
}
