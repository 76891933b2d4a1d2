/*
 * Decides whether the changelog prompt should appear and builds its card. isEnabled compares the
 * app's version code with the one stored in preferences, using 1003 when nothing is stored, and
 * createDialog builds a card that shows the app's changelog text with an update message and
 * button. Both methods accept only ScreenKind.CHANGELOG and throw IllegalArgumentException for any
 * other kind.
 */
package app.ui;

import dralalio.launcher.R;

public final class ChangelogRequirement implements PromptHandler {
    public final PreferenceHolder preferenceHolder;
    public final AppInfo appInfo;
    public final ColorInput dialogCallback;

    public ChangelogRequirement(PreferenceHolder preferenceHolder, AppInfo appInfo, LambdaDispatcher dialogCallback) {
        this.preferenceHolder = preferenceHolder;
        this.appInfo = appInfo;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public final boolean isEnabled(ScreenKind screenKind) {
        if (screenKind != ScreenKind.CHANGELOG) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Shown when the current version code is above the stored one
        return this.appInfo.versionCode > this.preferenceHolder.preferences.getInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE",
                1003);
    }

    @Override
    public final ConfirmDialog createDialog(ScreenKind screenKind, CardContext cardContext) {
        if (screenKind != ScreenKind.CHANGELOG) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The card's action is an ActionDispatcher that is given this requirement, so it has
        // access to the same preferences and app info.
        return CardBuilder.build((CardBuilder) cardContext.builder, cardContext,
                R.string.changelog_niagara_launcher_updated_message, null,
                R.string.changelog_niagara_launcher_updated_button, null, this.appInfo.changelog, null,
                new ActionDispatcher(4, this), 212);
    }
}
