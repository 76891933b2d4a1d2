/*
 * Each constant bundles four string resource ids that Prompts.ask reads: the title and message for
 * the dialog body, and positiveRes and negativeRes for its two buttons. For STANDARD, the positive
 * button also opens this app's details screen before it answers.
 */
package app.ui;

import dralalio.launcher.R;

// Prompt texts: title, message and the positive and negative buttons.
public enum PromptType {
    // Explains Android's restricted settings before the accessibility settings are opened.
    STANDARD(R.string.restricted_settings_title, R.string.restricted_settings_message,
            R.string.restricted_settings_app_info, R.string.restricted_settings_continue);

    public final int titleRes;
    public final int messageRes;
    public final int positiveRes;
    public final int negativeRes;

    PromptType(int titleRes, int messageRes, int positiveRes, int negativeRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
    }
}
