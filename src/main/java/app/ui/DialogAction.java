/*
 * Runs one of many small UI and data actions as a single-argument function, chosen by an integer
 * kind fixed at construction. invoke casts its argument, and the stored target, to whatever that
 * kind expects. It either handles the kind inline or passes it on to handleClick, handleToggle,
 * populateSheet, onCancelled or buildDialog, each of which switches on the same kind again. These
 * actions include building settings dialogs, filling bottom sheets, answering clicks and toggles,
 * cancelling pending work, and reconciling stored shortcuts with those the system currently
 * publishes. Nothing is validated up front, so pairing a kind with the wrong target or argument
 * type fails with a ClassCastException only when the action runs.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherApps;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.UserHandle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.ThemeManager;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A branch that does not compute a value returns UnitResult.INSTANCE. Kinds 8, 11, 12, 13, 15 and
 * 16 return a real result.
 */
public final class DialogAction extends FunctionBase implements UnaryFunction {
    // Selects which of the bundled actions this instance performs.
    public final int kind;
    /**
     * Per-instance context that the chosen action works on; its runtime type differs by kind and
     * is cast inside each branch.
     */
    public final Object target;

    /**
     * Stores kind and target without checking them against each other; a mismatch shows up only
     * when invoke is called.
     */
    public DialogAction(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Reached from invoke for kinds 4, 19 and 22. Kind 4 opens the system date settings with the
     * controller's launcher, kind 19 starts a switcher task, and every other kind, including 22,
     * dismisses the target controller's dialog.
     */
    public final void handleClick(View view) {
        switch (this.kind) {
            case 4: {
                Intent intent = new Intent("android.settings.DATE_SETTINGS");
                ActivityScopeProvider.startActivitySafely(((FilterAppsDialogController) this.target).launcher, intent, view);
                return;
            }
            case 19: {
                LauncherSwitcherHelper launcherSwitcherHelper = (LauncherSwitcherHelper) this.target;
                SwitcherTask switcherTask = new SwitcherTask(launcherSwitcherHelper.launcherSwitcher, launcherSwitcherHelper, 0);
                // The task runs in the helper's own scope, so it is tied to that scope rather than
                // to the clicked view.
                CoroutineLauncher2.launch(launcherSwitcherHelper.scope, null, switcherTask, 1);
                return;
            }
            default:
                ((DialogController) this.target).dialog.dismiss(false);
                return;
        }
    }

    /**
     * obj is the per-call input and is cast differently per case. Kinds that share a helper method
     * rely on that helper switching on kind again to pick the right behavior.
     */
    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        UnitResult unitResult = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                buildDialog((SettingsState) obj);
                return unitResult;
            // Kind 1 attaches the target dock applier to the tile view model passed in.
            case 1:
                ((PackageTileViewModel) obj).attach((DockStateApplier) obj2);
                return unitResult;
            case 2:
                buildDialog((SettingsState) obj);
                return unitResult;
            case 3:
                ((RefreshListener) obj).refresh();
                return unitResult;
            case 4:
                handleClick((View) obj);
                return unitResult;
            // Kind 5 casts obj to Boolean; a null argument passes through the cast unchanged.
            case 5:
                ((BackgroundTintView) obj2).setShowTint((Boolean) obj);
                return unitResult;
            case 6:
                buildDialog((SettingsState) obj);
                return unitResult;
            case 7: {
                ItemChange itemChange = (ItemChange) obj;
                RemoteViewsModelHolder remoteViewsModelHolder = (RemoteViewsModelHolder) obj2;
                // The provider reference is dropped before the REMOVE change is applied, so
                // applyChange runs with no provider attached.
                remoteViewsModelHolder.provider = null;
                remoteViewsModelHolder.applyChange(itemChange, ChangeType.REMOVE);
                return unitResult;
            }
            case 8: {
                ShortcutHolder shortcutHolder = (ShortcutHolder) obj;
                ApplicationItemProvider applicationItemProvider = (ApplicationItemProvider) obj2;
                // Kind 8 returns the new pinned item, built from the holder's shortcut plus the
                // provider's context and cache, instead of UnitResult.
                return new PinnedShortcutItem((ShortcutRecord) shortcutHolder.shortcut, applicationItemProvider.context, applicationItemProvider.cache);
            }
            case 9:
                populateSheet((BottomSheetBuilder) obj);
                return unitResult;
            case 10:
                buildDialog((SettingsState) obj);
                return unitResult;
            case 11: {
                PaletteResult paletteResult = (PaletteResult) obj;
                ItemManager themedActivity = (ItemManager) obj2;
                // Kind 11 expects a pair-like result and uses only its first element as the
                // WidgetSpan to look up.
                WidgetSpan widgetSpan = (WidgetSpan) paletteResult.first;
                return themedActivity.lookupItem(widgetSpan, true);
            }
            // Kind 12 returns true when there is no search entry, or when the string differs from
            // the entry title ignoring case. For example, the title "Maps" with input "maps" gives
            // false.
            case 12: {
                SearchEntry searchEntry = (SearchEntry) obj2;
                boolean z = true;
                if (searchEntry != null) {
                    String str = (String) obj;
                    // Locale.ROOT keeps the case folding independent of the device locale, so the
                    // comparison does not change with language settings.
                    Locale locale = Locale.ROOT;
                    z = true ^ CoroutineLauncher2.areEqual(str.toLowerCase(locale), searchEntry.title.toLowerCase(locale));
                }
                return Boolean.valueOf(z);
            }
            case 13: {
                String query = (String) obj;
                SearchEngine searchEngine = (SearchEngine) obj2;
                // Kind 13 normalizes the query, URL-encodes it, and substitutes it as the single
                // format argument into the engine's URL pattern. The entry keeps the raw query as
                // its title.
                Object[] copyOf = Arrays.copyOf(new Object[]{Uri.encode(UrlUtils.normalize(query).toString())}, 1);
                return new SearchEntry(query, String.format(searchEngine.urlFormat, copyOf));
            }
            case 14:
                buildDialog((SettingsState) obj);
                return unitResult;
            case 15:
                // Kinds 15 and 16 unbox obj into a boolean parameter, so a null argument throws
                // NullPointerException here.
                return handleToggle((Boolean) obj);
            case 16:
                return handleToggle((Boolean) obj);
            case 17:
                buildDialog((SettingsState) obj);
                return unitResult;
            // Kind 18 reconciles stored shortcuts with the ones the system reports, package by
            // package, and reports changes through loadCallback.
            case 18: {
                LoadCallback loadCallback = (LoadCallback) obj;
                DebugLog appLog = DebugLog.logger;
                UpdateRequest updateRequest = (UpdateRequest) obj2;
                appLog.info("updatingShortcuts of packages: " + updateRequest.packages);
                for (PackageUser packageUser : (Set<PackageUser>) updateRequest.packages) {
                    long j = packageUser.serial;
                    // A serial with no matching user yields null. That package is then skipped
                    // after its stored shortcuts are queried.
                    UserHandle userForSerialNumber = ((UserProfileManager) updateRequest.profiles).getUserForSerialNumber(j);
                    ArrayList queryShortcuts;
                    try {
                        // If the database query fails, the error is reported and only this package
                        // is skipped; the rest are still processed.
                        queryShortcuts = ((ShortcutDatabase) updateRequest.source).queryShortcuts(packageUser.packageName, j);
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                        continue;
                    }
                    if (userForSerialNumber != null) {
                        String str3 = packageUser.packageName;
                        ShortcutLauncher shortcutLoader = (ShortcutLauncher) updateRequest.launcher;
                        // Loads the shortcuts currently published for this package and user. The
                        // early return below leaves every remaining package unprocessed.
                        ArrayList loadedShortcuts = ShortcutLauncher.loadShortcuts(shortcutLoader, shortcutLoader.defaultQuery, str3, userForSerialNumber, null, 24);
                        // Nothing is cached and the loader is not ready yet: stop the whole update.
                        if (loadedShortcuts.isEmpty() && !shortcutLoader.hasShortcutHostPermission()) {
                            return unitResult;
                        }
                        // Working copy: entries matched against stored shortcuts are removed from
                        // it, so what remains are shortcuts the store does not yet hold.
                        ArrayList arrayList3 = new ArrayList<>(loadedShortcuts);
                        Iterator it3 = queryShortcuts.iterator();
                        while (it3.hasNext()) {
                            ShortcutInfoModel shortcutInfoModel = (ShortcutInfoModel) it3.next();
                            Iterator it4 = arrayList3.iterator();
                            int i2 = 0;
                            int i3 = -1;
                            // Linear scan by id. i3 ends as the index of the last match, or -1
                            // when none matches, so only one duplicate id is consumed per stored
                            // shortcut.
                            while (it4.hasNext()) {
                                Object next = it4.next();
                                int i4 = i2 + 1;
                                if (i2 < 0) {
                                    // Guards the running index against wrapping negative past
                                    // Integer.MAX_VALUE; the throw keeps the branch from ever
                                    // falling through.
                                    ListUtils.throwOverflow();
                                    throw null;
                                }
                                ShortcutInfoModel shortcutInfoModel2 = (ShortcutInfoModel) next;
                                if (CoroutineLauncher2.areEqual(shortcutInfoModel.getId(), shortcutInfoModel2.getId())) {
                                    // A rewrite happens when flags or version changed, or always
                                    // when the request is forced, even for identical shortcuts.
                                    if (shortcutInfoModel.getFlags() != shortcutInfoModel2.getFlags() || shortcutInfoModel.getVersion() != shortcutInfoModel2.getVersion() || updateRequest.isForced) {
                                        try {
                                            ShortcutRecord findEntity = ((ShortcutDatabase) updateRequest.source).findEntity(shortcutInfoModel.getUserSerial(), shortcutInfoModel.getPackageName(), shortcutInfoModel.getId());
                                            if (findEntity != null) {
                                                // The fresh record is built from the current system
                                                // shortcut, and update copies it onto the stored
                                                // entity before the callback sees it.
                                                ShortcutRecord create = ShortcutEntityFactory.create$default(updateRequest.factory, shortcutInfoModel2, 8);
                                                updateRequest.factory.update(findEntity, create);
                                                loadCallback.onUpdated(create);
                                            } else {
                                                // A missing stored entity is reported but does not
                                                // stop the scan; the index is still recorded below.
                                                ErrorReporter.report(new IllegalStateException("oldShortcutEntity is null"));
                                            }
                                        } catch (SQLException e) {
                                            ErrorReporter.report(e);
                                        }
                                    }
                                    i3 = i2;
                                }
                                i2 = i4;
                            }
                            if (i3 >= 0) {
                                // Removing the match keeps later stored shortcuts from pairing
                                // with the same entry.
                                arrayList3.remove(i3);
                            } else {
                                try {
                                    // A stored shortcut with no current counterpart has its
                                    // database id looked up and passed to onAdded wrapped in a
                                    // WidgetSpan.
                                    Integer findId = ((ShortcutDatabase) updateRequest.source).findId(shortcutInfoModel.getUserSerial(), shortcutInfoModel.getPackageName(), shortcutInfoModel.getId());
                                    if (findId != null) {
                                        loadCallback.onAdded(new WidgetSpan(findId.intValue(), 2));
                                    }
                                } catch (SQLException e2) {
                                    ErrorReporter.report(e2);
                                }
                            }
                        }
                        // Leftover entries are shortcuts the system reports but the store lacks.
                        // Each is turned into a record and sent to onUpdated, and a failure on one
                        // item skips only that item.
                        if (!arrayList3.isEmpty()) {
                            DebugLog.logger.infoFormat("added: %s", arrayList3);
                            for (ShortcutInfoModel shortcutInfoModel3 : (ArrayList<ShortcutInfoModel>) arrayList3) {
                                try {
                                    loadCallback.onUpdated(ShortcutEntityFactory.create$default(updateRequest.factory, shortcutInfoModel3, 12));
                                } catch (Exception e3) {
                                    ErrorReporter.report(e3);
                                }
                            }
                        }
                    }
                }
                return unitResult;
            }
            case 19:
                handleClick((View) obj);
                return unitResult;
            case 20:
                populateSheet((BottomSheetBuilder) obj);
                return unitResult;
            // Kind 21 asks the wallpaper collection screen to reload its wallpapers.
            case 21:
                ((WallpaperCollectionActivity) obj2).refreshWallpapers();
                return unitResult;
            case 22:
                handleClick((View) obj);
                return unitResult;
            case 23:
                buildDialog((SettingsState) obj);
                return unitResult;
            case 24: {
                // Accepts any Number and truncates through intValue, so a Long 7 or a Double 7.9
                // both append 7.
                int intValue = ((Number) obj).intValue();
                ((List) ((ItemList) obj2).items).add(new IntItem(intValue));
                return unitResult;
            }
            case 25: {
                OutputStream outputStream = (OutputStream) obj;
                ((Bitmap) obj2).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                return unitResult;
            }
            case 26:
                buildDialog((SettingsState) obj);
                return unitResult;
            case 27:
                // Kinds 27, 28 and any kind not listed above end up in onCancelled, which ignores
                // the Throwable.
                onCancelled((Throwable) obj);
                return unitResult;
            case 28:
                onCancelled((Throwable) obj);
                return unitResult;
            default:
                onCancelled((Throwable) obj);
                return unitResult;
        }
    }

    /**
     * Returns whether the requested switch state may be applied now. Kind 16 ignores z and always
     * accepts.
     */
    public final Boolean handleToggle(boolean z) {
        switch (this.kind) {
            case 15: {
                Wrapper wrapper = (Wrapper) this.target;
                boolean accepted;
                SettingsViewModel settingsViewModel;
                // The view model is assigned only when the current state differs, because of
                // short-circuit evaluation; confirmation is asked only for turning the feature on.
                if (((SettingsViewModel) wrapper.viewModel).isLockScreenEnabled() != z
                        && (settingsViewModel = (SettingsViewModel) wrapper.viewModel).needsConfirmation && z) {
                    SettingsTask settingsTask = new SettingsTask(14, settingsViewModel);
                    CoroutineLauncher2.launch(settingsViewModel.scope, null, settingsTask, 1);
                    // Returning false rejects the immediate change, so the switch stays as it was
                    // while the launched task asks for confirmation.
                    accepted = false;
                } else {
                    accepted = true;
                }
                return accepted;
            }
            default: {
                // Kind 16 applies the holder's palette data unconditionally, whatever the toggle
                // value.
                PaletteHolder paletteHolder = (PaletteHolder) this.target;
                ((PaletteStore) paletteHolder.palette).apply(paletteHolder.data);
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Kind 9 fills the web-search engine chooser; kind 20 (the default) fills the theme color
     * chooser.
     */
    public final void populateSheet(BottomSheetBuilder bottomSheet) {
        switch (this.kind) {
            case 9: {
                SearchConfig searchConfig = (SearchConfig) this.target;
                bottomSheet.setTitle(bottomSheet.getText(R.string.web_search_suggestions));
                bottomSheet.subtitle = "webSearchSuggestions";
                bottomSheet.addMessage(bottomSheet.getText(R.string.web_search_suggestions_description_sentence), false);
                // Offers exactly three engines, created from the arguments -1, 0 and 1.
                ArrayList arrayList = ArrayUtils.toArrayList(new SearchEngine[]{searchConfig.factory.create(-1), searchConfig.factory.create(0), searchConfig.factory.create(1)});
                // With nothing saved, the stored id is -1. A radio item is checked only when its
                // engine id equals the stored value.
                int i = searchConfig.prefs.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);
                for (SearchEngine searchEngine : (ArrayList<SearchEngine>) arrayList) {
                    CoroutineLauncher.addRadioItem(bottomSheet, searchEngine.id, bottomSheet.getText(searchEngine.labelRes), null, new SearchOption(searchEngine.name, searchEngine.url, null), null, searchEngine.id == i, false, null, 212);
                }
                // The indicator action is a separate dispatcher of kind 23 bound to the same
                // search config.
                CoroutineLauncher.setCustomIndicator(bottomSheet, new ActionDispatcher(23, searchConfig));
                return;
            }
            default: {
                CardContext cardContext = (CardContext) this.target;
                bottomSheet.setTitle(bottomSheet.getText(R.string.pref_theme_color));
                bottomSheet.subtitle = "themeColor";
                WallpaperColorPalette palette = ((ThemeManager) cardContext.target).getWallpaperPalette();
                // The auto option shows the color nearest to the wallpaper palette in this
                // context.
                WallpaperColorPalette autoPalette = ((ThemeManager) cardContext.target).getWallpaperPalette();
                Context context = bottomSheet.context;
                int findNearestColor = ThemeColors.findNearestColor(context, autoPalette);
                CoroutineLauncher.addRadioItem(bottomSheet, 0, bottomSheet.getText(R.string.pref_theme_color_auto), bottomSheet.getText(R.string.pref_theme_color_auto_description), new ColorOption(findNearestColor, null), null, false, false, null, 240);
                bottomSheet.addDivider();
                ArrayList arrayList2 = new ArrayList<>();
                // Wallpaper colors equal to the auto color are skipped so the same swatch is not
                // offered twice.
                int i2 = palette.primary;
                if (i2 != findNearestColor) {
                    arrayList2.add(new ColorItem(i2, "Wallpaper color 1"));
                }
                Integer num = palette.secondary;
                if (num != null && num.intValue() != findNearestColor) {
                    arrayList2.add(new ColorItem(num.intValue(), "Wallpaper color 2"));
                }
                Integer num2 = palette.tertiary;
                if (num2 != null && num2.intValue() != findNearestColor) {
                    arrayList2.add(new ColorItem(num2.intValue(), "Wallpaper color 3"));
                }
                // System colors are added only when the feature flag is on, and each is compared
                // against the auto color.
                if (FeatureFlags.materialYou) {
                    int primary = SystemColors.primary(context);
                    if (primary != findNearestColor) {
                        arrayList2.add(new ColorItem(primary, "Material You color 1"));
                    }
                    int secondary = SystemColors.secondary(context);
                    if (secondary != findNearestColor) {
                        arrayList2.add(new ColorItem(secondary, "Material You color 2"));
                    }
                    int tertiary = SystemColors.tertiary(context);
                    ColorState primaryState = ColorState.fromArgb(primary);
                    ColorState tertiaryState = ColorState.fromArgb(tertiary);
                    // The hue distance wraps around the circle, then is divided by 180. Hues 10
                    // and 350 give min(20, 340) / 180 ≈ 0.111 and pass; hues 100 and 105 give 5 /
                    // 180 ≈ 0.028 and are dropped.
                    double d = primaryState.h - tertiaryState.h;
                    // Only offer the third system color when its hue differs enough from the first.
                    if (Math.min(360.0d - Math.abs(d), Math.abs(d)) / 180.0d > 0.063d && tertiary != findNearestColor) {
                        arrayList2.add(new ColorItem(tertiary, "Material You color 3"));
                    }
                }
                // A fixed gray swatch is always offered after the palette-derived colors.
                arrayList2.add(new ColorItem(new ColorState(0.83d, 0.0d, 0.0d).toArgb(), "Gray"));
                HueRange[] hueRangeArr = {new HueRange(29.0d, "Red"), new HueRange(63.0d, "Orange"), new HueRange(102.0d, "Yellow"), new HueRange(131.0d, "Green"), new HueRange(181.0d, "Turquoise"), new HueRange(240.0d, "Blue"), new HueRange(273.0d, "Indigo"), new HueRange(321.0d, "Purple")};
                float[] fArr = new float[3];
                // The bound of 8 matches the length of hueRangeArr.
                for (int i3 = 0; i3 < 8; i3++) {
                    HueRange hueRange = hueRangeArr[i3];
                    double d3 = hueRange.hue;
                    androidx.core.graphics.ColorUtils.colorToHSL(new ColorState(0.6d, 0.1d, d3).toArgb(), fArr);
                    // Each named swatch is produced at its hue, then forced to saturation 0.75 and
                    // lightness 0.64 in HSL. It is then shifted back to the target hue, so all
                    // eight share the same saturation and lightness.
                    fArr[1] = 0.75f;
                    fArr[2] = 0.64f;
                    arrayList2.add(new ColorItem(ColorState.shiftHue(ColorState.fromArgb(androidx.core.graphics.ColorUtils.HSLToColor(fArr)), 0.0d, 0.0d, d3, 3).toArgb(), hueRange.label));
                }
                // distinct drops entries equal to an earlier one and keeps first-seen order, so
                // palette colors stay ahead of the fixed swatches.
                for (ColorItem colorItem : (List<ColorItem>) kotlin.collections.CollectionsKt.distinct(arrayList2)) {
                    int value = colorItem.value;
                    // The color value doubles as the radio item id, which is what the saved
                    // override is matched against.
                    CoroutineLauncher.addRadioItem(bottomSheet, value, colorItem.label, null, new ColorOption(value, null), null, false, false, null, 244);
                }
                // With no saved override the value is 0, which selects the auto item added with id
                // 0.
                bottomSheet.updateItems(((SharedPreferences) cardContext.preferences).getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0));
                CoroutineLauncher.setCustomIndicator(bottomSheet, new ActionDispatcher(26, cardContext));
                return;
            }
        }
    }

    /**
     * The cause is not used by any branch; each kind only releases what its target holds.
     */
    public final void onCancelled(Throwable cause) {
        switch (this.kind) {
            case 27: {
                ViewPropertyAnimator animator = (ViewPropertyAnimator) this.target;
                // The listener is detached before cancel so it is not notified of the
                // cancellation.
                animator.setListener(null);
                animator.cancel();
                return;
            }
            // Kind 28 signals cancellation to whatever operation holds this CancellationSignal.
            case 28:
                ((CancellationSignal) this.target).cancel();
                return;
            default: {
                SharedState sharedState = (SharedState) ((kotlin.jvm.internal.Ref.ObjectRef) ((WrapperHolder) this.target).parent).element;
                // The released flag, checked and set under the lock, makes release happen once.
                // Later calls return early and never reach remove.
                synchronized (sharedState.lock) {
                    if (sharedState.released) {
                        return;
                    }
                    sharedState.released = true;
                    sharedState.callback = null;
                }
                // Removal from the owner happens outside the lock, and only the first caller
                // reaches it.
                sharedState.owner.remove(sharedState);
                return;
            }
        }
    }

    /**
     * Fills a dialog for kinds 0, 2, 6, 10, 14, 17 and 23; any other kind, reached here as 26,
     * shows the deep-link verification dialog.
     */
    public final void buildDialog(SettingsState dialog) {
        switch (this.kind) {
            // Asks for an email address; Continue runs a task bound to the purchase controller.
            case 0:
                CoroutineLauncher.setMessage(dialog,
                        ToastHelper.titleWithText(dialog, R.string.account_please_enter_email,
                        R.string.purchase_email_required), false, false, 6);
                CoroutineLauncher.setPositiveButton(dialog,
                        dialog.getText(R.string.button_continue), null, false, false, false,
                        new DialogTask((EmailPurchaseController) this.target, null, 5), 30);
                return;
            case 2:
                // Shows the discovered-feature title and a preview button for the target offer.
                dialog.setTitle(dialog.getText(R.string.pro_feature_discovered));
                dialog.setFeaturePreviewButton((FeatureOfferProvider) this.target, false);
                dialog.setCancelButton(null);
                return;
            case 6:
                CoroutineLauncher.setMessage(dialog,
                        ToastHelper.titleWithText(dialog, R.string.dialog_no_favorites_title,
                        R.string.add_to_favorites_explanation), false, false, 6);
                CoroutineLauncher.setPositiveButton(dialog,
                        dialog.getText(R.string.dialog_no_favorites_positive), null, false, false,
                        false, null, 62);
                // Only the negative button carries a task; the positive button just closes the
                // dialog.
                CoroutineLauncher.setNegativeButton(dialog,
                        dialog.getText(R.string.dialog_no_favorites_negative),
                        new DialogTask((DialogNoFavoritesActivity) this.target, null, 6), 2);
                return;
            case 10:
                // The dialog is expanded before its message is set.
                dialog.expanded = true;
                CoroutineLauncher.setMessage(dialog,
                        ToastHelper.titleWithText(dialog, R.string.deep_search,
                        R.string.deep_search_description), false, false, 6);
                dialog.setFeaturePreviewButton(((ProFeatureState) this.target).feature, false);
                dialog.setCancelButton(null);
                return;
            case 14:
                dialog.setTitle(dialog.getText(R.string.dialog_app_link_title));
                // The text field is prefilled with a sample link, and submitting it runs a
                // ClickAction bound to the command handler.
                CoroutineLauncher.addTextInput(dialog, null, null, "https://launcher.example/app-link/test", 0, 0,
                        false, null, null, new ClickAction(2, (SecretCommandHandler) this.target), null, 1531);
                return;
            case 17: {
                dialog.setTitle(dialog.getText(R.string.app_options_add_to_home_screen));
                AddItemActivity activity = (AddItemActivity) this.target;
                // Request type 1 is a shortcut pin and 2 is a widget pin, each with its own
                // preview layout; any other type throws SwitchCaseException.
                int requestType = activity.pinItemRequest.getRequestType();
                if (requestType != 1) {
                    if (requestType != 2) {
                        throw new SwitchCaseException(activity.pinItemRequest.getRequestType());
                    }
                    dialog.setContentView(R.layout.dialog_content_widget_preview,
                            new PreviewBinder(activity, 1));
                } else {
                    dialog.setContentView(R.layout.dialog_content_shortcut_preview,
                            new PreviewBinder(activity, 0));
                }
                CoroutineLauncher.setPositiveButton(dialog,
                        dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
                dialog.setCancelButton(null);
                return;
            }
            case 23:
                dialog.setTitle(dialog.getText(R.string.analytics_request_data));
                // Made non-cancelable so the request for data cannot be dismissed while the
                // loading content runs.
                dialog.cancelable = false;
                dialog.setLoadingLocationContent(new DialogJob((AnalyticsHandler) this.target, null, 9));
                return;
            default:
                dialog.setTitle(dialog.getText(R.string.deep_links_check_title));
                CoroutineLauncher.setMessage(dialog,
                        "Verification status for domains: " + (Map) this.target, false, true, 2);
                CoroutineLauncher.setPositiveButton(dialog, "Change open by default", null, false, false,
                        false, new OpenByDefaultAction(), 30);
                dialog.setCancelButton(null);
                return;
        }
    }
}
