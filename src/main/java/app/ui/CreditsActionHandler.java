/*
 * Bundles the credits screen's action dependencies, which the constructor sets once: the scope to
 * launch work in, the context, the icon settings, the screen state, the shortcut source, the
 * repository and the account store. It holds no logic of its own, and every field is public and
 * final.
 */
package app.ui;

import android.content.Context;

// Handles the credits screen's actions.
public final class CreditsActionHandler {
    public final CoroutineScope scope;
    public final Context context;
    public final IconRepositoryConfig iconConfig;
    public final CreditsScreenState screenState;
    public final ShortcutSource shortcutSource;
    public final CreditsRepository repository;
    public final AccountStore accountStore;

    public CreditsActionHandler(CoroutineScope scope, Context context, IconRepositoryConfig iconConfig, CreditsScreenState screenState, ShortcutSource shortcutSource, CreditsRepository repository, AccountStore accountStore) {
        this.scope = scope;
        this.context = context;
        this.iconConfig = iconConfig;
        this.screenState = screenState;
        this.shortcutSource = shortcutSource;
        this.repository = repository;
        this.accountStore = accountStore;
    }
}
