/*
 * Immutable start state for the per-app icon editor; EditIconsHandler picks it from its kind.
 */
package app.ui;

// The state the screen for editing app icons one by one opens with: only the apps whose icon the
// icon pack lacks, or all apps.
public final class EditIconsState implements ScreenState {
    public final boolean missingOnly;

    public EditIconsState(boolean missingOnly) {
        this.missingOnly = missingOnly;
    }
}
