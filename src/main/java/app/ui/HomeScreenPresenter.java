/*
 * Groups the six collaborators that the home screen's stack presentation works with:
 * configuration, the screen stack controller, a coroutine context holder, a task target, shared
 * preferences and the action bar helper. It has no behaviour of its own. Each collaborator is
 * fixed at construction and exposed as a public final field for callers to use directly.
 */
package app.ui;

import android.content.SharedPreferences;

// Presents the home screen's screen stack; a single built by ComponentFactory2.
public final class HomeScreenPresenter {
    public final ConfigHolder configHolder;
    public final ScreenStackController screenStackController;
    public final CoroutineContextHolder dialogManager;
    public final TaskTarget taskTarget;
    public final SharedPreferences preferences;
    public final ActionBarHelper actionBarHelper;

    public HomeScreenPresenter(ConfigHolder configHolder, ScreenStackController screenStackController, CoroutineContextHolder dialogManager, TaskTarget taskTarget, SharedPreferences preferences, ActionBarHelper actionBarHelper) {
        this.configHolder = configHolder;
        this.screenStackController = screenStackController;
        this.dialogManager = dialogManager;
        this.taskTarget = taskTarget;
        this.preferences = preferences;
        this.actionBarHelper = actionBarHelper;
    }
}
