/*
 * Handles preference clicks and toggles in the launcher settings by an integer action id fixed at
 * construction, so one class serves several preferences. Clicks launch coroutines for wallpaper
 * work, open the system wallpaper picker or a collection link, or show theme and card dialogs.
 * Toggles write a boolean into layout or theme state. The controller supplies every collaborator:
 * coroutine scopes, view models, analytics, preferences and dialog managers.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.theming.ThemeManagerImpl;
import android.content.ActivityNotFoundException;

public final class SettingsClickListener implements PreferenceClickListener, PreferenceToggleListener {
    /**
     * Picks the branch in both onClick and onToggle. Any id without its own case falls to each
     * method's default branch, so one id can mean different things in the two methods.
     */
    public final int actionId;
    public final SettingsController controller;

    public SettingsClickListener(SettingsController viewController, int id) {
        this.actionId = id;
        this.controller = viewController;
    }

    @Override
    public final void onClick(PreferenceItem preference) {
        switch (this.actionId) {
            case 0:
                CoroutineLauncher2.launch(this.controller.scope, null, new WallpaperSettingsAction(this.controller, null), 3);
                break;
            case 1:
                FlowViewModel flowViewModel = (FlowViewModel) this.controller.viewModel;
                WallpaperCollection wallpaperCollection = this.controller.wallpaperCollection;
                // Builds a loader over the controller's wallpaper collection and launches it in
                // the view model's scope, not in the controller scope used by case 0.
                CollectionLoader collectionLoader = new CollectionLoader(flowViewModel, wallpaperCollection);
                CollectionLoadTask loadTask = new CollectionLoadTask(flowViewModel, collectionLoader, null);
                CoroutineLauncher2.launch(flowViewModel.scope, null, loadTask, 3);
                break;
            case 2:
                View view = preference.view;
                AnalyticsLogger.logEvent(this.controller.analytics, "menu_open_wallpaper");
                ThemeManagerImpl wallpaperSettings = this.controller.themeController.settings;
                // isSetWallpaperAllowed exists only from API 24, so older devices are treated as
                // allowed.
                boolean allowed = android.os.Build.VERSION.SDK_INT >= 24
                        ? wallpaperSettings.wallpaperManager.isSetWallpaperAllowed() : true;
                Context context = wallpaperSettings.context;
                if (allowed) {
                    // The intent carries the wallpaper-shift setting as 1 or 0, plus a fixed
                    // flavor string, as Launcher3-style extras.
                    Intent putExtra = new Intent("android.intent.action.SET_WALLPAPER").putExtra("com.android.launcher3.WALLPAPER_OFFSET", wallpaperSettings.shiftWallpaper ? 1 : 0).putExtra("com.android.launcher3.WALLPAPER_FLAVOR", "focus_wallpaper");
                    PackageManager packageManager = context.getPackageManager();
                    boolean pickerEnabled = false;
                    try {
                        // The Google wallpaper picker is targeted only when it is installed and
                        // enabled. A missing package throws NameNotFoundException and leaves
                        // pickerEnabled false.
                        pickerEnabled = CreditsListReader.getApplicationInfo(packageManager, "com.google.android.apps.wallpaper", false).enabled;
                    } catch (PackageManager.NameNotFoundException unused) {
                        // Picker app not installed; the chooser below is used instead.
                    }
                    if (pickerEnabled) {
                        putExtra.setPackage("com.google.android.apps.wallpaper");
                        try {
                            ActivityScopeProvider.startActivity(context, putExtra, view);
                            // On success, break leaves the switch and skips the chooser.
                            break;
                        } catch (ActivityNotFoundException unused2) {
                            // Fall back to the chooser.
                        }
                    }
                    // Reached when the picker is absent or disabled, or when its activity is not
                    // found. The chooser is titled with the wallpapers preference string and is
                    // started without the clicked view.
                    ActivityScopeProvider.startActivitySafely(context, Intent.createChooser(putExtra, context.getString(R.string.pref_wallpapers)).setFlags(268435456), null);
                } else {
                    // When the system forbids setting the wallpaper, only an unknown-error toast
                    // is shown.
                    PreferenceWriter.showToast(context, R.string.error_unknown, context, 0);
                }
                break;
            case 3:
                View linkView = preference.view;
                Context context2 = this.controller.context;
                // Opens the collection link from string resources with a VIEW intent. The
                // analytics event is logged after the launch call returns.
                Uri parse = Uri.parse(context2.getString(R.string.wallpaper_collection_link));
                ActivityScopeProvider.startActivitySafely(context2, new Intent("android.intent.action.VIEW", parse), linkView);
                AnalyticsLogger.logEvent(this.controller.analytics, "pref_wp_folder");
                break;
            case 4:
                ThemeSettingsController themeController = this.controller.themeController;
                ThemeManagerImpl themeManager = themeController.settings;
                // Reads the stored dark-text mode, which defaults to 0 when unset, and hands it to
                // the dialog action together with the theme controller and the theme manager.
                int i = themeManager.preferences.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0);
                TextColorModeAction darkTextModeAction = new TextColorModeAction(i, themeController, themeManager);
                ((DialogManagerImpl) themeController.dialogs).showDialog(darkTextModeAction);
                break;
            case 5:
                PreferenceController preferenceController = this.controller.preferenceController;
                SharedPreferences preferences = this.controller.preferences;
                ThemeUpdater themeUpdater = new ThemeUpdater(preferenceController, 4, preferences);
                DialogManagerImpl dialogManagerImpl = (DialogManagerImpl) this.controller.dialogManager;
                dialogManagerImpl.showDialog(themeUpdater);
                break;
            default:
                // Any id above 5, or any negative id, lands here. It builds a CardContext from the
                // settings model's dialog manager, store and preferences, then shows DialogAction
                // 20 through the dialog manager read back from that context.
                SettingsModel settingsModel = this.controller.settingsModel;
                dralalio.launcher.theming.ThemeManager store = settingsModel.store;
                SharedPreferences modelPreferences = settingsModel.preferences;
                DialogManager dialogManager = settingsModel.dialogManager;
                CardContext cardContext = new CardContext(dialogManager, store, modelPreferences);
                DialogManager cardDialogManager = (DialogManager) cardContext.dialogManager;
                ((DialogManagerImpl) cardDialogManager).showDialog(new DialogAction(20, cardContext));
                break;
        }
    }

    @Override
    public final boolean onToggle(boolean newValue) {
        switch (this.actionId) {
            case 0:
                // For id 0 the flag is written straight into the layout state, with no notify call
                // after it.
                this.controller.layoutModel.getState().enabled = newValue;
                break;
            default:
                // Every other id writes the theme state and then calls notifyChanged.
                ThemeState state = this.controller.themeState;
                state.enabled = newValue;
                state.notifyChanged();
                break;
        }
        // Returns true for every id and every value.
        return true;
    }
}
