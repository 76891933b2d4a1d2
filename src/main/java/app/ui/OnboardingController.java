/*
 * Holds the onboarding's collaborators and decides whether to show it from the screen store's done
 * flag.
 */
package app.ui;

// Leads through onboarding: navigator, screens, purchase and search steps.
public final class OnboardingController {
    public final Navigator navigator;
    public final ScreenStore screenStore;
    public final PurchaseParams purchaseParams;
    public final AlarmHelper alarmHelper;
    public final SearchProviderSource searchProviderSource;
    public final ShortcutSource shortcutSource;

    /**
     * All six collaborators are required at construction; show() uses the navigator and the screen
     * store.
     */
    public OnboardingController(Navigator navigator, ScreenStore screenStore, PurchaseParams purchaseParams, AlarmHelper alarmHelper, SearchProviderSource searchProviderSource, ShortcutSource shortcutSource) {
        this.navigator = navigator;
        this.screenStore = screenStore;
        this.purchaseParams = purchaseParams;
        this.alarmHelper = alarmHelper;
        this.searchProviderSource = searchProviderSource;
        this.shortcutSource = shortcutSource;
    }

    // Opens the onboarding unless it was already gone through; force opens it again all the same.
    public final void show(boolean force) {
        // isOnboardingDone is read only when force is false, so a forced show never consults the
        // store.
        if (!force && screenStore.isOnboardingDone()) {
            return;
        }
        navigator.showOnboarding();
    }
}
