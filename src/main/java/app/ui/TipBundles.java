/*
 * Builds a tips dialog from string resources. Each public method picks a title and its tips, and
 * show joins the tip strings and dispatches one task on dialogHost that carries the title and the
 * joined text.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.R;

// Shows a bundle of tips (a title and its tips, one per paragraph) as a dialog.
public final class TipBundles implements TipBundleHolder {
    public final Context context;
    public final CoroutineContextHolder dialogHost;

    public TipBundles(Context context, CoroutineContextHolder dialogHost) {
        this.context = context;
        this.dialogHost = dialogHost;
    }

    public final void showOnboardingTipBundle() {
        show(R.string.tip_bundle_onboarding_title, R.string.tip_onboarding_options,
                R.string.tip_onboarding_widgets, R.string.tip_onboarding_search);
    }

    public final void showProTipBundle() {
        show(R.string.tip_bundle_pro_title, R.string.tip_pro_discover, R.string.tip_pro_restore);
    }

    /**
     * Example: tips A, B and C give "A\n\nB\n\nC"; one tip gives just its text.
     */
    private void show(int title, int... tips) {
        StringBuilder text = new StringBuilder();
        for (int tip : tips) {
            // The separator goes in only once some text exists, so a leading empty tip string adds
            // no blank line.
            if (text.length() > 0) {
                text.append("\n\n");
            }
            // getString returns plain text, so any styling in a tip is dropped.
            text.append(context.getString(tip));
        }
        // The title goes through getText, which keeps its styling, while the body is the plain
        // joined string.
        CoroutineLauncher.dispatch(dialogHost, new AnimatorCancelTask(context.getText(title), 2, text.toString()));
    }
}
