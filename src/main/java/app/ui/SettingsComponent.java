/*
 * An immutable bundle of the transition animator, the app settings and the component services. All
 * three are fixed at construction so they can be handed over together.
 */
package app.ui;

// The settings screen's collaborators, built once by ComponentFactory4.
public final class SettingsComponent {
    public final TransitionAnimator transitionAnimator;
    public final AppSettings settings;
    public final ComponentServices services;

    public SettingsComponent(TransitionAnimator transitionAnimator, AppSettings settings, ComponentServices services) {
        this.transitionAnimator = transitionAnimator;
        this.settings = settings;
        this.services = services;
    }
}
