/*
 * Routes a single callback object to one of many behaviours chosen by the integer kind fixed at
 * construction, with payload carrying the captured state that behaviour needs. invoke is the entry
 * point: it casts its argument to the type the kind expects and either handles it inline or
 * forwards to dispatchEntry, loadApps, configureDialog or onFailure, which switch on the same kind
 * again. Those helpers therefore depend on invoke to pick the kind, because their default branches
 * assume a payload type that only fits the kinds invoke sends them. Behaviours cover reading a
 * calendar cursor, building a haptics test sheet, reloading icons, shortcuts and widgets, setting
 * up dialogs and settling futures. Pairing a kind with the wrong payload or argument type fails
 * with a ClassCastException at the first cast.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.database.Cursor;
import android.os.Build;
import android.os.UserHandle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/** One-argument callback whose behaviour is picked by {@code kind}; {@code payload} is the captured value. */
public final class LambdaDispatcher extends FunctionBase implements ColorInput, Action {
    /**
     * Captured state for the chosen kind; its runtime type differs per kind and each branch casts
     * it without checking.
     */
    public final Object payload;
    /**
     * Selects the behaviour; it is final, so one instance always runs the same branch in invoke
     * and in each helper.
     */
    public final int kind;

    public LambdaDispatcher(int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 25 expects payload to be a Map.Entry and passes its key and value with true; every
     * other kind, in practice 26 from invoke, treats payload as an EntryItem.
     */
    public final void dispatchEntry(EntryVisitor dispatcher) {
        switch (kind) {
            case 25:
                Map.Entry entry = (Map.Entry) payload;
                dispatcher.visitEntry((ComponentKey) entry.getKey(), (ItemValue) entry.getValue(), true);
                break;
            default:
                dispatcher.visitItem((EntryItem) payload);
                break;
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Every kind returns this shared unit value except 10 and 11, which return a real result.
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                onFailure((Throwable) o);
                return unit;
            case 1:
                configureDialog((SettingsState) o);
                return unit;
            case 2:
                Cursor cursor = (Cursor) o;
                // Column indexes are looked up once before the loop; getColumnIndex gives -1 for
                // an absent column, so a cursor without these columns fails on the first read.
                int idx = cursor.getColumnIndex("_id");
                int idx2 = cursor.getColumnIndex("calendar_displayName");
                int idx3 = cursor.getColumnIndex("account_name");
                int idx4 = cursor.getColumnIndex("calendar_color");
                while (cursor.moveToNext()) {
                    Long l = null;
                    // Rows with a null id are skipped entirely, while null name, account or color
                    // fall back to empty strings and 0 so each added CalendarInfo has no null
                    // fields.
                    if (!cursor.isNull(idx)) {
                        l = Long.valueOf(cursor.getLong(idx));
                    }
                    if (l != null) {
                        long id = l.longValue();
                        String displayName = cursor.isNull(idx2) ? null : cursor.getString(idx2);
                        if (displayName == null) {
                            displayName = "";
                        }
                        String accountName = cursor.isNull(idx3) ? null : cursor.getString(idx3);
                        if (accountName == null) {
                            accountName = "";
                        }
                        Integer color = cursor.isNull(idx4) ? null : Integer.valueOf(cursor.getInt(idx4));
                        // Rows are appended to the payload list in cursor order, so the caller
                        // must supply a mutable ArrayList and read it only after this call
                        // returns.
                        CalendarInfo info = new CalendarInfo(color != null ? color.intValue() : 0, id, displayName, accountName);
                        ((ArrayList) payload).add(info);
                    }
                }
                return unit;
            case 3:
                ChangelogRequirement changelogRequirement = (ChangelogRequirement) o;
                PreferenceHolder preferenceHolder = (PreferenceHolder) payload;
                MenuBuilder menuBuilder = preferenceHolder.menuBuilder;
                // Two callbacks share the holder and requirement and differ only by their last
                // argument, which lets one callback class serve both actions passed to show.
                ChangelogCallback menuCallback = new ChangelogCallback(preferenceHolder, changelogRequirement, 0);
                ChangelogCallback menuCallback2 = new ChangelogCallback(preferenceHolder, changelogRequirement, 1);
                menuBuilder.show(changelogRequirement.appInfo, menuCallback, menuCallback2);
                return unit;
            case 4:
                configureDialog((SettingsState) o);
                return unit;
            case 5:
                BottomSheetBuilder bottomSheetBuilder = (BottomSheetBuilder) o;
                // The sheet is built in a single pass: a subheader, then either the items or a
                // message explaining the API level requirement, repeated for three sections.
                bottomSheetBuilder.visible = false;
                bottomSheetBuilder.setTitle("Haptics Playground");
                bottomSheetBuilder.addSubheader("Primitives");
                String unsupported = "Unsupported";
                // Primitive support can only be queried on Android 12 and up, so older devices get
                // a message instead of items.
                if (FeatureFlags.atLeastAndroid12) {
                    List primitives = ListUtils.listOf(new VibrationItem[]{new VibrationItem("Click", 1), new VibrationItem("Tick", 7), new VibrationItem("Low Tick", 8), new VibrationItem("Thud", 2), new VibrationItem("Spin", 3), new VibrationItem("Slow Rise", 5), new VibrationItem("Quick Rise", 4), new VibrationItem("Quick Fall", 6)});
                    Vibrator vibrator = (Vibrator) payload;
                    Iterable iterable = (Iterable) primitives;
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Primitive ids are collected in list order, so supported[i] returned by
                        // the vibrator lines up with primitives.get(i) in the loop below.
                        arrayList.add(Integer.valueOf(((Number) ((VibrationItem) it.next()).second).intValue()));
                    }
                    int[] primitiveIds = CollectionUtils.toIntArray(arrayList);
                    // Arrays.copyOf hands the vibrator its own copy of the id array as the varargs
                    // argument.
                    boolean[] supported = vibrator.arePrimitivesSupported(Arrays.copyOf(primitiveIds, primitiveIds.length));
                    int size = primitives.size();
                    for (int i = 0; i < size; i++) {
                        VibrationItem vibrationItem = (VibrationItem) primitives.get(i);
                        boolean isSupported = supported[i];
                        String label = (String) vibrationItem.first;
                        int intValue = ((Number) vibrationItem.second).intValue();
                        // A supported primitive gets no summary and an enabled row, while an
                        // unsupported one shows the Unsupported summary and is disabled through
                        // isSupported.
                        String summary = isSupported ? null : unsupported;
                        CoroutineLauncher.addPlainItem(bottomSheetBuilder, label, label, summary, new PreferenceAction(label, null, 0), new PrimitiveEffect(intValue, vibrator), isSupported, false, 64);
                    }
                } else {
                    bottomSheetBuilder.addMessage("Only fully available on Android 12+", false);
                }
                bottomSheetBuilder.addSubheader("Predefined Effects");
                // Predefined vibration effects are listed only on Android 10 and up; each row
                // plays its effect id through a PrimitiveEffect built with the extra argument 1.
                if (FeatureFlags.atLeastAndroid10) {
                    for (VibrationItem vibrationItem2 : (List<VibrationItem>) ListUtils.listOf(new VibrationItem[]{new VibrationItem("Click (2)", 0), new VibrationItem("Double Click", 1), new VibrationItem("Heavy Click", 5), new VibrationItem("Tick (2)", 2)})) {
                        String effectLabel = (String) vibrationItem2.first;
                        CoroutineLauncher.addPlainItem(bottomSheetBuilder, effectLabel, effectLabel, null, new PreferenceAction(effectLabel, null, 0), new PrimitiveEffect(((Number) vibrationItem2.second).intValue(), 1, (Vibrator) payload), false, false, 100);
                    }
                } else {
                    bottomSheetBuilder.addMessage("Only available on Android 10+", false);
                }
                bottomSheetBuilder.addSubheader("Predefined View Effects");
                for (ViewEffectItem viewEffectItem : (List<ViewEffectItem>) ListUtils.listOf(new ViewEffectItem[]{new ViewEffectItem(21, "Long Press", 0), new ViewEffectItem(21, "Clock Tick", 4), new ViewEffectItem(23, "Context Click", 6), new ViewEffectItem(21, "Keyboard Tap", 3), new ViewEffectItem(27, "Keyboard Press", 3), new ViewEffectItem(27, "Keyboard Release", 7), new ViewEffectItem(21, "Virtual Key", 1), new ViewEffectItem(27, "Virtual Key Release", 8), new ViewEffectItem(27, "Text Handle Move", 9), new ViewEffectItem(30, "Confirm", 16), new ViewEffectItem(30, "Reject", 17), new ViewEffectItem(30, "Gesture Start", 12), new ViewEffectItem(30, "Gesture End", 13), new ViewEffectItem(34, "Gesture Threshold Activate", 23), new ViewEffectItem(34, "Gesture Threshold Deactivate", 24), new ViewEffectItem(34, "Drag Start", 25), new ViewEffectItem(34, "Toggle On", 21), new ViewEffectItem(34, "Toggle Off", 22), new ViewEffectItem(34, "Segment Tick", 26), new ViewEffectItem(34, "Segment Frequent Tick", 27)})) {
                    // Each view effect carries its minimum SDK, label and feedback constant; on
                    // SDK 33, for example, an entry needing 34 gets the summary "Only available on
                    // Android SDK 34+" and a disabled row.
                    int minSdk = ((Number) viewEffectItem.first).intValue();
                    String viewEffectLabel = (String) viewEffectItem.second;
                    int feedbackConstant = ((Number) viewEffectItem.third).intValue();
                    boolean isAvailable = Build.VERSION.SDK_INT >= minSdk;
                    String unavailableReason = isAvailable ? null : ToastHelper.concat("Only available on Android SDK ", minSdk, "+");
                    CoroutineLauncher.addPlainItem(bottomSheetBuilder, viewEffectLabel, viewEffectLabel, unavailableReason, new PreferenceAction(viewEffectLabel, null, 0), new ViewEffect(feedbackConstant, 1), isAvailable, false, 64);
                }
                return unit;
            case 6:
                configureDialog((SettingsState) o);
                return unit;
            case 7:
                AnimationBuilder animationBuilder = (AnimationBuilder) o;
                // The pattern ordinal sets the steps: ordinal 0 adds one step at offset 0, ordinal
                // 1 adds that step plus a second at 150, and any other ordinal adds none.
                int ordinal = ((HapticPattern) payload).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        AnimationDefaults.Companion.getClass();
                        animationBuilder.addStep(0.2f, 1, 0);
                        animationBuilder.addStep(0.3f, 1, 150);
                    }
                } else {
                    AnimationDefaults.Companion.getClass();
                    animationBuilder.addStep(0.2f, 1, 0);
                }
                return unit;
            case 8:
                ((ItemKeyHandler) payload).handle((ItemKey) o);
                return unit;
            case 9:
                Set set = (Set) o;
                // Copies every shared dependency from the loader params into a new ItemSetUpdate
                // for the given set; the object is built here and not kept.
                LoaderParams loaderParams = ((ItemLoader) payload).params;
                new ItemSetUpdate(set, loaderParams.itemStore, loaderParams.itemCache, loaderParams.scheduler, loaderParams.database, loaderParams.iconCache, loaderParams.iconConfig, loaderParams.settings, loaderParams.packageManager, loaderParams.preferences);
                return unit;
            case 10:
                ResizableWidget shortcutItem = (ResizableWidget) o;
                Long l2 = (Long) payload;
                // The result is true when no age limit is given or when widgetId is not older than
                // now minus the limit; with a limit of 1000 and a current time of 50000, a
                // widgetId of 48000 gives false and 49500 gives true.
                boolean z3 = true;
                if (l2 != null) {
                    if (shortcutItem.widgetId < System.currentTimeMillis() - l2.longValue()) {
                        z3 = false;
                    }
                }
                return Boolean.valueOf(z3);
            case 11:
                return ((ItemFilter) payload).test((ItemSink) o);
            case 12:
                loadApps((ItemSink) o);
                return unit;
            case 13:
                // Adds locale-specific letter handling to the payload's mapping table; languages
                // not matched below leave the table unchanged.
                String language = ((Locale) o).getLanguage();
                if (language != null) {
                    // Accented letters that the locale's alphabet treats specially
                    switch (language.hashCode()) {
                        case 3197:
                        case 3508:
                        case 3520:
                        case 3521:
                            // For these four codes all three letters are marked DISTINCT, while
                            // the German branch marks its letters WITH_LETTER instead.
                            if (language.equals("da") || language.equals("nb") || language.equals("nn") || language.equals("no")) {
                                ((Map) ((CharMapHolder) payload).mappings).put('\u00e6', CharMapping.DISTINCT);
                                ((Map) ((CharMapHolder) payload).mappings).put('\u00f8', CharMapping.DISTINCT);
                                ((Map) ((CharMapHolder) payload).mappings).put('\u00e5', CharMapping.DISTINCT);
                            }
                            break;
                        case 3201:
                            if (language.equals("de")) {
                                ((Map) ((CharMapHolder) payload).mappings).put('\u00e4', CharMapping.WITH_LETTER);
                                ((Map) ((CharMapHolder) payload).mappings).put('\u00f6', CharMapping.WITH_LETTER);
                                ((Map) ((CharMapHolder) payload).mappings).put('\u00fc', CharMapping.WITH_LETTER);
                            }
                            break;
                        case 101385:
                        case 3246:
                            // For fil and es only one letter is added as DISTINCT.
                            if (language.equals("fil") || language.equals("es")) {
                                ((Map) ((CharMapHolder) payload).mappings).put('\u00f1', CharMapping.DISTINCT);
                            }
                            break;
                        case 3267:
                        case 3683:
                            // For fi and sv the same letters are marked DISTINCT, so these locales
                            // treat them as separate letters rather than variants.
                            if (language.equals("fi") || language.equals("sv")) {
                                ((Map) ((CharMapHolder) payload).mappings).put('\u00e5', CharMapping.DISTINCT);
                                ((Map) ((CharMapHolder) payload).mappings).put('\u00e4', CharMapping.DISTINCT);
                                ((Map) ((CharMapHolder) payload).mappings).put('\u00f6', CharMapping.DISTINCT);
                            }
                            break;
                    }
                }
                return unit;
            case 14:
                configureDialog((SettingsState) o);
                return unit;
            case 15:
                ((VersionMigration) payload).getClass();
                ((SharedPreferences.Editor) o).putInt("dralalio.launcher.key.VERSION_NAME", 1003);
                return unit;
            case 16:
                ((ColorInput) o).invoke(new WeakReference((InputHost) payload));
                return unit;
            case 17:
                // The host may have been collected or may be finishing by the time this runs; in
                // either case the pending action is dropped instead of launched.
                InputHost host = (InputHost) ((WeakReference) o).get();
                if (host != null && !host.isFinishing()) {
                    // The block runs in the host's lifecycle scope, so it is tied to that host's
                    // lifecycle.
                    CoroutineLauncher2.launch(ActivityScopeProvider.lifecycleScope(host), null, new PendingActionBlock((PendingAction) payload, host, null), 3);
                }
                return unit;
            case 18:
                View view = (View) o;
                ((AppCategorizationSettings) payload).setAppCategorization(false);
                return unit;
            case 19:
                configureDialog((SettingsState) o);
                return unit;
            case 20:
                ActionReceiver actionReceiver = (ActionReceiver) o;
                Intent intent = (Intent) payload;
                String action = intent.getAction();
                // Intents without an action are ignored, so onAction always receives a non-null
                // action string.
                if (action != null) {
                    actionReceiver.onAction(intent, action);
                }
                return unit;
            case 21:
                LauncherPromptCallback launcherPromptCallback = (LauncherPromptCallback) o;
                PromptState promptState = (PromptState) payload;
                // The suppress flag defaults to false when it was never stored, so the prompt
                // callback sees it as not suppressed.
                launcherPromptCallback.onPrompt(promptState.currentLauncher, promptState.preferences.getBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", false));
                return unit;
            case 22:
                configureDialog((SettingsState) o);
                return unit;
            case 23:
                onFailure((Throwable) o);
                return unit;
            case 24:
                configureDialog((SettingsState) o);
                return unit;
            case 25:
                // Kinds 25 and 26 both go to dispatchEntry, which then tells them apart by payload
                // shape.
                dispatchEntry((EntryVisitor) o);
                return unit;
            case 26:
                dispatchEntry((EntryVisitor) o);
                return unit;
            case 27:
                onFailure((Throwable) o);
                return unit;
            case 28:
                loadApps((ItemSink) o);
                return unit;
            default:
                // Any kind not listed above launches a list update on the holder's scope with the
                // received list.
                ListHolder listHolder = (ListHolder) payload;
                CoroutineLauncher2.launch(listHolder.scope, null, new ListUpdateBlock(listHolder, (List) o, null), 3);
                return unit;
        }
    }

    public final void loadApps(ItemSink dispatcher) {
        int i;
        switch (kind) {
            case 12:
                LoadRequest loadRequest = (LoadRequest) payload;
                // Reloads icons, then shortcuts, widgets and built-in icons as the mode requires,
                // writing each result to the sink in that order.
                IconRepo itemKind = loadRequest.repositories.iconRepository();
                Iterable activities = (Iterable) ((ShortcutLauncher) loadRequest.shortcutLauncher).getActivityList();
                // The map is sized from the activity count with a floor of 16, so small or
                // unknown-size lists still get a reasonably sized table.
                int i2 = CoroutineLauncher2.mapCapacity(CollectionSizes.sizeOrDefault(activities, 10));
                if (i2 < 16) {
                    i2 = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(i2);
                Iterator it2 = activities.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) next;
                    ComponentUserKey.Companion.getClass();
                    // Indexes the current launchable activities by component and user so each
                    // stored icon entry can be matched in constant time.
                    linkedHashMap.put(ComponentUserKeyCompanion.fromActivity(launcherActivityInfo), next);
                }
                IconEntry[] entries = itemKind.loadEntries();
                IconDecorator iconDecorator = new IconDecorator(loadRequest.iconConfig.context, loadRequest.iconConfig.iconCache, loadRequest.iconConfig.iconPackManager, loadRequest.iconConfig.shapeSettings, loadRequest.iconConfig.themeSettings, loadRequest.requestTime);
                int length = entries.length;
                for (int i3 = 0; i3 < length; i3++) {
                    IconEntry iconEntry = entries[i3];
                    ComponentUserKey.Companion.getClass();
                    // A stored entry is matched by package, activity and the user resolved from
                    // its serial; entries with no current activity keep their old data but are
                    // still written below.
                    LauncherActivityInfo launcherActivityInfo2 = (LauncherActivityInfo) linkedHashMap.get(new ComponentUserKey(iconEntry.packageName, iconEntry.activityName, ((UserProfileManager) loadRequest.userManager).getUserForSerialNumber(iconEntry.userSerial)));
                    if (launcherActivityInfo2 != null) {
                        // Mode ordinal 0 refreshes the icon and moves its revision to the
                        // decorator's revision only if it was at least minRevision, ordinal 1
                        // clears the icon bytes to an empty array, and ordinal 2 replaces the
                        // entry with a rebuilt one.
                        int ordinal = loadRequest.mode.ordinal();
                        if (ordinal == 0) {
                            iconDecorator.refresh(launcherActivityInfo2, iconEntry);
                            if (iconEntry.iconRevision >= iconDecorator.minRevision) {
                                iconEntry.iconRevision = iconDecorator.revision;
                            }
                        } else if (ordinal == 1) {
                            iconEntry.iconData = new byte[0];
                        } else if (ordinal == 2) {
                            // The rebuilt entry is written back into the array, so the loop below
                            // emits it rather than the old entry.
                            entries[i3] = iconDecorator.build(launcherActivityInfo2, IconShapes.forPackage(loadRequest.iconShape, iconEntry.packageName), iconEntry, true);
                        }
                    }
                }
                for (IconEntry iconEntry2 : entries) {
                    dispatcher.putIcon(iconEntry2);
                }
                ReloadMode allLabels = ReloadMode.ALL_LABELS;
                ReloadMode mode = loadRequest.mode;
                // Shortcuts are reloaded only for ALL_LABELS and ALL_ICONS; other modes skip
                // straight to the widget and built-in icon checks.
                if (mode == allLabels || mode == ReloadMode.ALL_ICONS) {
                    List shortcuts = ((ShortcutRepo) loadRequest.repositories.shortcutRepository()).getAll();
                    loadRequest.cacheInvalidator.clearIconPackCache();
                    // The map stays empty when shortcuts are unsupported or the host permission is
                    // missing, so every lookup below misses and entries with source 0 get lastSeen
                    // reset to 0.
                    Map map = EmptyMapHolder.INSTANCE;
                    if (FeatureFlags.supportsShortcuts) {
                        ShortcutLauncher shortcutLauncher = (ShortcutLauncher) loadRequest.shortcutLauncher;
                        if (shortcutLauncher.hasShortcutHostPermission()) {
                            List profiles = ((UserProfileManager) shortcutLauncher.userManager).userHandles();
                            Iterable shortcutInfos;
                            // With one profile the shortcuts are queried for that user directly;
                            // with several, each profile's results are appended into one list.
                            if (profiles.size() == 1) {
                                shortcutInfos = ShortcutLauncher.queryShortcuts(shortcutLauncher, shortcutLauncher.defaultQuery, null, (UserHandle) CollectionUtils.first(profiles), null, 24);
                            } else {
                                ArrayList collected = new ArrayList();
                                Iterator it3 = profiles.iterator();
                                while (it3.hasNext()) {
                                    CollectionAdditions.addAll(ShortcutLauncher.queryShortcuts(shortcutLauncher, shortcutLauncher.defaultQuery, null, (UserHandle) it3.next(), null, 24), collected);
                                }
                                shortcutInfos = collected;
                            }
                            int i5 = CoroutineLauncher2.mapCapacity(CollectionSizes.sizeOrDefault(shortcutInfos, 10));
                            if (i5 < 16) {
                                i5 = 16;
                            }
                            LinkedHashMap linkedHashMap2 = new LinkedHashMap(i5);
                            Iterator it4 = shortcutInfos.iterator();
                            while (it4.hasNext()) {
                                Object next2 = it4.next();
                                ShortcutInfoModel shortcutInfoModel = (ShortcutInfoModel) next2;
                                // Live shortcuts are keyed by user serial, package and id, the
                                // same triple built from each stored entry below.
                                linkedHashMap2.put(new ShortcutKey(shortcutInfoModel.getUserSerial(), shortcutInfoModel.getPackageName(), shortcutInfoModel.getId()), next2);
                            }
                            map = linkedHashMap2;
                        }
                    }
                    Iterator it5 = shortcuts.iterator();
                    while (it5.hasNext()) {
                        ShortcutEntry shortcutEntry = (ShortcutEntry) it5.next();
                        ShortcutInfoModel shortcutInfoModel2 = (ShortcutInfoModel) map.get(new ShortcutKey(shortcutEntry.userSerial, shortcutEntry.packageName, shortcutEntry.shortcutId));
                        // Source 0 marks shortcuts that are checked against the live map; a stored
                        // entry that matched a live shortcut must have source 0, otherwise the
                        // requirement check throws.
                        boolean z2 = shortcutEntry.source == 0;
                        if (z2 && shortcutInfoModel2 == null) {
                            shortcutEntry.lastSeen = 0;
                        }
                        int ordinal2 = mode.ordinal();
                        if (ordinal2 == 0) {
                            if (shortcutInfoModel2 != null) {
                                if (z2) {
                                    // With flag bit 128 set the short label goes into customLabel,
                                    // otherwise into label; the long label is stored only when it
                                    // differs from the short one.
                                    if ((shortcutEntry.flags & 128) == 128) {
                                        shortcutEntry.customLabel = shortcutInfoModel2.getShortLabel();
                                    } else {
                                        shortcutEntry.label = shortcutInfoModel2.getShortLabel();
                                    }
                                    CharSequence longLabel = shortcutInfoModel2.getLongLabel();
                                    String longLabelText = longLabel != null ? longLabel.toString() : null;
                                    if (!CoroutineLauncher2.areEqual(shortcutInfoModel2.getShortLabel(), longLabelText)) {
                                        shortcutEntry.longLabel = longLabelText;
                                    }
                                } else {
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                }
                            }
                            IconResolver iconResolver = (IconResolver) loadRequest.resolver;
                            String label = shortcutEntry.label;
                            // Sort and search keys are recomputed from label after any update
                            // above, so they follow the newest label.
                            shortcutEntry.sortKey = iconResolver.computeSortKey(label);
                            shortcutEntry.searchKey = iconResolver.computeSearchKey(label);
                        } else if (ordinal2 == 1) {
                            // Clears both icon and badge bytes to empty arrays; only mode ordinals
                            // 0 and 1 are handled here and any other mode reaching this point
                            // throws.
                            shortcutEntry.iconData = new byte[0];
                            shortcutEntry.badgeData = new byte[0];
                        } else {
                            throw new SwitchCaseException(mode);
                        }
                        dispatcher.putShortcut(shortcutEntry);
                    }
                }
                ReloadMode allLabels2 = ReloadMode.ALL_LABELS;
                if (loadRequest.mode == allLabels2) {
                    ItemManager itemManager = (ItemManager) loadRequest.widgetManager;
                    ArrayList widgets;
                    // The hotseat list is copied while holding the manager's lock, so the work
                    // below runs on a snapshot without holding the lock.
                    synchronized (itemManager) {
                        List list2 = itemManager.hotseatItems;
                        if (list2 == null) {
                            list2 = null;
                        }
                        widgets = new ArrayList(list2);
                    }
                    ArrayList widgetParams = new ArrayList(CollectionSizes.sizeOrDefault(widgets, 10));
                    Iterator it6 = widgets.iterator();
                    while (it6.hasNext()) {
                        // Each widget is converted to params before its sort and search keys are
                        // computed from its label and it is written to the sink.
                        widgetParams.add(((ResizableWidget) it6.next()).toWidgetParams());
                    }
                    Iterator it7 = widgetParams.iterator();
                    while (it7.hasNext()) {
                        WidgetParams params2 = (WidgetParams) it7.next();
                        IconResolver iconResolver2 = (IconResolver) loadRequest.resolver;
                        String widgetLabel = params2.label;
                        params2.sortKey = iconResolver2.computeSortKey(widgetLabel);
                        params2.searchKey = iconResolver2.computeSearchKey(widgetLabel);
                        dispatcher.putWidgetParams(params2);
                    }
                }
                ReloadMode allIcons = ReloadMode.ALL_ICONS;
                if (loadRequest.mode == allIcons) {
                    IconRegistry.Companion.getClass();
                    // In ALL_ICONS mode every id in this fixed list is created by the sink's
                    // built-in icon factory and written back through the sink.
                    for (Number number : (List<Number>) ListUtils.listOf(new Integer[]{1, 2, 3, 4, 6, 7, 16, 17, 20, 24, 21, 90, 18})) {
                        int intValue = number.intValue();
                        dispatcher.putBuiltInIcon(dispatcher.builtInIcons.create(intValue));
                    }
                }
                return;
            default:
                FlagUpdate flagUpdate = (FlagUpdate) payload;
                // The default branch expects payload to be a FlagUpdate and the item to be a
                // StoredWidget.
                StoredWidget shortcutItem = (StoredWidget) dispatcher.getItem(flagUpdate.itemId);
                WidgetInfo widgetInfo = shortcutItem.getWidgetInfo();
                IconDecorator currentDecorator = flagUpdate.decoratorProvider.get();
                boolean z3 = !flagUpdate.enabled;
                int i6 = widgetInfo.flags;
                // Bit 4096 is set when the update disables the widget and cleared when it enables
                // it; for example flags 4097 with enabled true become 1, and flags 1 with enabled
                // false become 4097.
                if (z3) {
                    i = i6 | 4096;
                } else {
                    i = i6 & ~4096;
                }
                widgetInfo.flags = i;
                // The icon revision is moved to the current decorator's revision before the widget
                // is written back.
                widgetInfo.iconRevision = currentDecorator.revision;
                dispatcher.putWidget(widgetInfo);
                return;
        }
    }

    public final void configureDialog(SettingsState settingsState) {
        int i2;
        switch (kind) {
            case 1:
                // The negative button and the close callback both receive the same DialogHost
                // payload, so cancelling and dismissing the dialog are handled by that host.
                CoroutineLauncher.setMessage(settingsState, ToastHelper.titleWithText(settingsState, R.string.hide_apps_optimize_app_list, R.string.hide_apps_explanation), false, false, 6);
                CoroutineLauncher.setPositiveButton(settingsState, settingsState.getText(R.string.hide_apps_title), null, false, false, false, null, 62);
                CoroutineLauncher.setNegativeButton(settingsState, settingsState.getText(R.string.button_cancel), new DialogButtonAction((DialogHost) payload, null, 0), 2);
                settingsState.setOnDialogClosed(new ActionDispatcher(1, (DialogHost) payload));
                return;
            default:
                settingsState.setTitle(settingsState.getText(R.string.pro_feature_discovered));
                settingsState.setFeaturePreviewButton(((ProFeatureState) payload).feature, false);
                settingsState.setCancelButton(null);
                return;
            case 4:
                settingsState.setTitle(settingsState.getText(R.string.app_options_edit_icon_or_name));
                CoroutineLauncher.setMessage(settingsState, settingsState.context.getString(R.string.app_options_edit_icon_or_name_explanation_v2, ((AppOptionsPanel) payload).appItem.name), false, false, 6);
                CoroutineLauncher.setPositiveButton(settingsState, settingsState.getText(R.string.button_show_me_how), null, false, false, false, null, 62);
                return;
            case 6:
                settingsState.setTitle(settingsState.getText(R.string.error_unknown));
                CoroutineLauncher.setMessage(settingsState, settingsState.context.getString(R.string.error_icon_not_found, ((IconRequest) payload).iconName), false, false, 6);
                CoroutineLauncher.setPositiveButton(settingsState, settingsState.getText(R.string.button_okay), null, false, false, false, null, 62);
                return;
            case 14:
                settingsState.setTitle(settingsState.getText(R.string.pref_lock_screen_implementation));
                settingsState.customContent = true;
                settingsState.setContentView(R.layout.dialog_content_enable_setting, LayoutDefaults.EMPTY);
                CoroutineLauncher.setMessage(settingsState, ContextUtils.formatText(settingsState.context, R.string.concatenation_double_newline, R.string.accessibility_service_disabled_v2, R.string.accessibility_service_summary_v2, null, null, 24), false, false, 6);
                CoroutineLauncher.setPositiveButton(settingsState, settingsState.getText(R.string.button_i_understand), null, false, false, false, new SettingsAction((LockScreenManager) payload, null, 2), 30);
                // The negative button label follows the current accessibility service state,
                // showing disable when it is enabled and keep disabled otherwise.
                if (((LockScreenManager) payload).isAccessibilityServiceEnabled()) {
                    i2 = R.string.button_disable;
                } else {
                    i2 = R.string.button_keep_disabled;
                }
                CoroutineLauncher.setNegativeButton(settingsState, settingsState.getText(i2), new DialogButtonAction((LockScreenManager) payload, null, 2), 2);
                return;
            case 19:
                CoroutineLauncher.setMessage(settingsState, ToastHelper.titleWithText(settingsState, R.string.samsung_recent_gesture_title, R.string.samsung_recent_gesture_description), false, false, 6);
                CoroutineLauncher.setPositiveButton(settingsState, settingsState.getText(R.string.button_i_understand), null, false, false, false, new DialogButtonAction((GestureHintHost) payload, null, 3), 30);
                return;
            case 22:
                // The cancel button is removed, which leaves the change settings button as the
                // only action in this dialog.
                CoroutineLauncher.setMessage(settingsState, ToastHelper.titleWithText(settingsState, R.string.morning_mode_no_notifications, R.string.please_enable_notifications), false, false, 6);
                CoroutineLauncher.setPositiveButton(settingsState, settingsState.getText(R.string.button_change_settings), null, false, false, false, new SettingsAction((PermissionTarget) payload, null, 3), 30);
                settingsState.setCancelButton(null);
                return;
        }
    }

    public final void onFailure(Throwable th) {
        switch (kind) {
            case 0:
                // A null throwable means success, which is accepted only if the future has already
                // completed; otherwise the requirement check throws.
                if (th == null) {
                    if (!((FutureHolder) payload).future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    return;
                }
                // Cancellation is passed on by cancelling the future with interruption instead of
                // recording it as an exception.
                if (th instanceof CancellationException) {
                    ((FutureHolder) payload).future.cancel(true);
                    return;
                }
                PendingFuture pendingFuture = ((FutureHolder) payload).future;
                Throwable cause = th.getCause();
                // One level of wrapping is removed: a wrapper whose cause is an IOException sets
                // the IOException, while a throwable without a cause is set as it is.
                if (cause != null) {
                    th = cause;
                }
                pendingFuture.setException(th);
                return;
            case 23:
                ((ObjectAnimator) payload).cancel();
                return;
            default:
                InstallReferrerState installReferrerState = (InstallReferrerState) ((Holder) payload);
                // Puts the client into state 3 and unbinds only if a connection exists, then
                // clears the connection so a second call does not unbind again.
                installReferrerState.clientState = 3;
                if (installReferrerState.serviceConnection != null) {
                    Log.isLoggable("InstallReferrerClient", 2);
                    installReferrerState.context.unbindService(installReferrerState.serviceConnection);
                    installReferrerState.serviceConnection = null;
                }
                // The service reference is cleared whether or not a connection existed.
                installReferrerState.service = null;
                return;
        }
    }
}
