/*
 * A Navigator that hands onboarding to a TipBundles instance built once in the constructor.
 */
package app.ui;

import android.content.Context;

// The Navigator: the onboarding is shown as its tip bundle (the onboarding tips dialog).
public final class OnboardingNavigator implements Navigator {
    public final TipBundles tips;

    public OnboardingNavigator(Context context, CoroutineContextHolder dialogHost) {
        // The context and dialog host are kept only inside this TipBundles.
        this.tips = new TipBundles(context, dialogHost);
    }

    @Override
    public void showOnboarding() {
        tips.showOnboardingTipBundle();
    }
}
