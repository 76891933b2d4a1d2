/*
 * A two-argument suspend block that starts the wallpaper collection activity from the settings
 * controller's context. It finishes at once with UnitResult.INSTANCE instead of suspending.
 */
package app.ui;

import android.content.Intent;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

// Suspend block (scope, continuation) of the wallpaper row: opens the wallpaper collection screen.
public final class WallpaperSettingsAction extends FunctionBase implements SuspendFunction {
    public final SettingsController controller;

    public WallpaperSettingsAction(SettingsController controller, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // the screen.
        Intent intent = new Intent(controller.context, WallpaperCollectionActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityScopeProvider.startActivitySafely(controller.context, intent, null);
        return UnitResult.INSTANCE;
    }
}
