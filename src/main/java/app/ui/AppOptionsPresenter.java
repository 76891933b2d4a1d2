/*
 * Builds the option entries for the item a panel is about, and acts on the entry the user taps.
 * The constructor takes that item from the panel model's navigator. createAction turns an
 * OptionType into an icon and title resource, or into formatted text. addActions appends an app's
 * shortcuts, app info and uninstall. onOptionSelected routes a tapped entry to the panel listener,
 * the widget repository, LauncherApps or a system screen, and then dismisses the panel. Entries
 * made for addActions carry their own item, and tap handling reads that item back for shortcuts.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.UserHandle;
import android.provider.Settings;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.theming.ThemeManager;

import java.util.List;

import org.koin.java.KoinJavaComponent;

/**
 * Makes the entries of an item's options panel (icon and title per option type) and carries out the
 * entries tapped in it (they reach it through the panel adapter's OptionsAdapterSource).
 */
public final class AppOptionsPresenter {
    public final AppOptionsPanel panel;
    public final ItemState itemState;
    public final PanelModel panelModel;
    public final ScreenStackController itemInfo;
    public final FunctionAdapter expandList;
    public final SesameClientRegistry registry;
    public final CacheKeyFactory cacheKeys;
    public final IconLoader iconLoader;
    public final CoroutineScope2 widgetScope;
    public final WidgetRepository widgetRepository;
    public final ClockSource timeSource;
    public final CoroutineContextHolder dialogManager;
    public final AppSearchIndex appSearchIndex;
    public final AppSettings appSettings;
    public final AppCoroutineScope userManager;
    public final CallbackMarker callbackMarker;
    public final SharedPreferences preferences;
    public final HandlerScope handlerScope;
    public final Context context;
    public final ConfigHolder configHolder;
    public final ModelBundle modelBundle;
    public final PurchaseParams purchaseParams;
    public final ReaderSource contentReader;
    public final WriterFactory contentWriter;
    public final ThemeManager themeManager;
    public final ValidatorFactory valueValidator;
    public final ErrorHandler errorHandler;
    public final TaskTarget taskTarget;
    public final CodecFactory valueCodec;
    // Taps on the entries made here are handed to this dispatcher.
    public final JobDispatcher optionFactory;
    public final TimerFactory panelTimer;

    // Where the panel was opened from, and the item it is about.
    public final ItemNavigator navigator;
    public final IconItem currentItem;

    // Title and summary of the pro entry (only shown to entitled users); a tap opens the settings.
    public final LazyValue proScreenLazy;
    // The entry that stands for the grouped entries until the list is expanded.
    public final LazyValue backAction;

    public AppOptionsPresenter(AppOptionsPanel panel, ItemState itemState, PanelModel panelModel,
                               ScreenStackController itemInfo, FunctionAdapter expandList,
                               SesameClientRegistry registry, CacheKeyFactory cacheKeys, IconLoader iconLoader,
                               CoroutineScope2 widgetScope, WidgetRepository widgetRepository, ClockSource timeSource,
                               CoroutineContextHolder dialogManager, AppSearchIndex appSearchIndex,
                               AppSettings appSettings, AppCoroutineScope userManager, CallbackMarker callbackMarker,
                               SharedPreferences preferences, HandlerScope handlerScope, Context context,
                               ConfigHolder configHolder, ModelBundle modelBundle, PurchaseParams purchaseParams,
                               ReaderSource contentReader, WriterFactory contentWriter, ThemeManager themeManager,
                               ValidatorFactory valueValidator, ErrorHandler errorHandler, TaskTarget taskTarget,
                               CodecFactory valueCodec, JobDispatcher optionFactory, TimerFactory panelTimer) {
        this.panel = panel;
        this.itemState = itemState;
        this.panelModel = panelModel;
        this.itemInfo = itemInfo;
        this.expandList = expandList;
        this.registry = registry;
        this.cacheKeys = cacheKeys;
        this.iconLoader = iconLoader;
        this.widgetScope = widgetScope;
        this.widgetRepository = widgetRepository;
        this.timeSource = timeSource;
        this.dialogManager = dialogManager;
        this.appSearchIndex = appSearchIndex;
        this.appSettings = appSettings;
        this.userManager = userManager;
        this.callbackMarker = callbackMarker;
        this.preferences = preferences;
        this.handlerScope = handlerScope;
        this.context = context;
        this.configHolder = configHolder;
        this.modelBundle = modelBundle;
        this.purchaseParams = purchaseParams;
        this.contentReader = contentReader;
        this.contentWriter = contentWriter;
        this.themeManager = themeManager;
        this.valueValidator = valueValidator;
        this.errorHandler = errorHandler;
        this.taskTarget = taskTarget;
        this.valueCodec = valueCodec;
        this.optionFactory = optionFactory;
        this.panelTimer = panelTimer;
        // navigator must be assigned before currentItem, which is read from it. Both come from
        // panelModel, so the panel model has to be ready when the presenter is built.
        this.navigator = panelModel.navigator;
        this.currentItem = navigator.getScreen();
        // Neither LazyValue builds its entry here; each builds on first read. The pro entry's
        // handler opens SettingsActivity with no extra data, whatever view was tapped.
        // backAction's SHOW_MORE entry is about currentItem.
        this.proScreenLazy = new LazyValue(() -> new PreviewHolder(
                context.getText(R.string.app_option_pro_title),
                context.getText(R.string.app_option_pro_summary),
                view -> SettingsActivity.start(context, null)));
        this.backAction = new LazyValue(() -> createAction(OptionType.SHOW_MORE));
    }

    /**
     * Makes an entry about the panel's own item. For example, createAction(OptionType.HIDE) gives
     * the hide title for currentItem.
     */
    public final AppOption createAction(OptionType type) {
        return createAction(type, currentItem);
    }

    // The entry for type about item (the pop-up to edit for the pop-up entries, else the panel's item).
    public final AppOption createAction(OptionType type, Object item) {
        // Zero means no icon or no title resource. Each case sets either a title resource or ready
        // text, never both. For example, FAVORITES_PIN gives the star icon plus its title. RENAME
        // gives no icon, title 0, and the item's name formatted into the rename string.
        int icon = 0;
        int title = 0;
        CharSequence text = null;
        switch (type) {
            case EDIT_POP_UP_PROMINENT:
                title = R.string.app_option_edit_pop_up;
                break;
            case EDIT_ICON_OR_NAME_PROMINENT:
                title = R.string.app_options_edit_icon_or_name;
                break;
            case EDIT_PARENT_POP_UP:
                // Only these two cases read item, and both cast it to IconItem, so entries of
                // these types must be built with an IconItem. For every other type, item is only
                // passed on to the entry.
                text = context.getString(R.string.pop_up_edit, ((IconItem) item).name);
                break;
            case RENAME:
                text = context.getString(R.string.app_options_rename, ((IconItem) item).name);
                break;
            case EDIT_ICON:
                title = R.string.app_options_edit_icon;
                break;
            case FAVORITES_PIN:
                icon = R.drawable.ic_ip_act_star;
                title = R.string.app_option_favorites_pin;
                break;
            case FAVORITES_UNPIN:
                icon = R.drawable.ic_ip_act_star;
                title = R.string.app_option_favorites_unpin;
                break;
            case FAVORITES_EDIT:
                icon = R.drawable.ic_ip_act_star;
                title = R.string.app_option_favorites_edit;
                break;
            case SHORTCUT_PIN_AND_ADD_TO_FAVORITES:
                icon = R.drawable.ic_ip_act_star;
                title = R.string.app_option_shortcut_pin_to_favorites;
                break;
            case SHORTCUT_PIN_AND_ADD_TO_APP_LIST:
                title = R.string.app_option_shortcut_pin_to_app_list;
                break;
            case SHORTCUT_REMOVE_FROM_APP_LIST:
                icon = R.drawable.ic_ip_act_delete;
                title = R.string.app_option_shortcut_remove_from_app_list;
                break;
            case SHORTCUT_REMOVE_FROM_FEEDS:
                icon = R.drawable.ic_ip_act_delete;
                title = R.string.app_option_shortcut_remove_from_feeds;
                break;
            case HIDE:
                title = R.string.app_option_hide;
                break;
            case UNHIDE:
                title = R.string.app_option_unhide;
                break;
            case APP_INFO:
                icon = R.drawable.ic_ip_act_info;
                title = R.string.app_option_app_info;
                break;
            case UNINSTALL:
                icon = R.drawable.ic_ip_act_delete;
                title = R.string.app_option_uninstall;
                break;
            case WIDGET_RESIZE:
                icon = R.drawable.ic_ip_act_widget;
                title = R.string.app_option_widget_resize;
                break;
            case WIDGET_MOVE_AND_RESIZE:
                icon = R.drawable.ic_ip_act_widget;
                title = R.string.app_option_widget_move_and_resize;
                break;
            case WIDGET_EDIT:
                icon = R.drawable.ic_ip_act_widget;
                title = R.string.app_option_widget_edit;
                break;
            case WIDGET_REMOVE:
                icon = R.drawable.ic_ip_act_delete;
                title = R.string.app_option_widget_remove;
                break;
            case WIDGET_TWO_COLUMNS:
                icon = R.drawable.ic_ip_act_widget;
                title = R.string.app_option_widget_two_columns;
                break;
            case WIDGET_FILL_SCREEN:
                icon = R.drawable.ic_ip_act_widget;
                title = R.string.app_option_widget_fill_screen;
                break;
            case WIDGET_REPLACE_CLOCK:
                icon = R.drawable.ic_ip_act_clock;
                title = R.string.app_option_widget_replace_clock;
                break;
            case WIDGET_ADD:
                icon = R.drawable.ic_ip_act_widget;
                title = R.string.app_option_widget_add;
                break;
            case SHOW_MORE:
                title = R.string.button_more;
                break;
            case LAUNCHER_SETTINGS:
                icon = R.drawable.ic_ip_act_settings;
                title = R.string.home_popup_settings;
                break;
            // Types with no case here throw, such as APP_SHORTCUT, which addActions builds
            // directly through OptionFactory.
            default:
                throw new IllegalArgumentException("No entry is made here for " + type);
        }
        return OptionFactory.create(optionFactory, type, icon, title, text, 0, null, item);
    }

    // The entries of the item itself: the app's shortcuts (LauncherApps) with their icons, app info for
    // an app's component, and uninstall when the app is not part of the system.
    public final void addActions(IconItem item, List items) {
        // Items with no package name, or whose isShortcut() is false, get no entries, and items is
        // left as it was.
        String packageName = item.parent.packageName;
        if (packageName == null || !item.isShortcut()) {
            return;
        }
        // Shortcuts are looked up only when the parent's user is a UserHandle, because
        // LauncherApps needs the profile. Otherwise the list goes straight to app info. Each
        // shortcut becomes an APP_SHORTCUT entry with its short label as text and the
        // ShortcutInfoModel as its item, and onOptionSelected expects that model as the entry's
        // extra.
        if (item.parent.user instanceof UserHandle) {
            ShortcutLauncher shortcuts = (ShortcutLauncher) KoinJavaComponent.get(ShortcutSource.class);
            for (ShortcutInfoModel shortcut : ShortcutLauncher.loadShortcuts(shortcuts, shortcuts.defaultQuery, packageName, (UserHandle) item.parent.user, null, 24)) {
                items.add(OptionFactory.create(optionFactory, OptionType.APP_SHORTCUT, 0, 0, shortcut.getShortLabel(), 0, null, shortcut));
            }
        }
        // App info is added after any shortcuts, so the order is shortcuts, then app info, then
        // uninstall when it is offered.
        items.add(createAction(OptionType.APP_INFO, item));
        try {
            // Flags 0 asks for no extra package data. Uninstall is added only when ANDing flags
            // with FLAG_SYSTEM gives 0. A system app yields a nonzero result and is left out. A
            // missing package also gets no uninstall entry, while its app info entry stays.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                items.add(createAction(OptionType.UNINSTALL, item));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed (any more): nothing to uninstall.
        }
    }

    // Carries out a tapped entry; the panel closes afterwards unless the entry only changed the list.
    public final void onOptionSelected(AppOption option) {
        // The switch is on the entry's sortOrder, which holds its OptionType. Cases that break go
        // on to dismiss the panel. SHOW_MORE and the default case return first, so the panel stays
        // open, and for SHOW_MORE the expanded list is then visible.
        switch (option.sortOrder) {
            case SHOW_MORE:
                expandList.invoke();
                return;
            case EDIT_POP_UP_PROMINENT:
            case EDIT_ICON_OR_NAME_PROMINENT:
            case EDIT_ICON:
                // All three edit types open the editor for the panel's own item, not for the
                // entry's item.
                panel.listener.onEditIcon(currentItem);
                break;
            case EDIT_PARENT_POP_UP:
                // Applies only when the panel was opened from a ParentPopUp navigator. The edit
                // goes to that pop-up's parent item instead of currentItem.
                panel.listener.onEditIcon(((ParentPopUp) navigator).parentItem);
                break;
            case RENAME:
                panel.listener.onRename(currentItem);
                break;
            case APP_SHORTCUT:
                // The tapped entry must be an OptionItem whose extra is a ShortcutInfoModel, as
                // addActions builds them.
                startShortcut((ShortcutInfoModel) ((OptionItem) option).extra);
                break;
            case APP_INFO:
                // openAppInfo prefers the exact component in its profile and falls back to the
                // package's settings page.
                openAppInfo(currentItem.parent);
                break;
            case UNINSTALL:
                // The package: URI names the package to remove. startActivity adds NEW_TASK and
                // ignores a device with no handler.
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", currentItem.parent.packageName, null)));
                break;
            case LAUNCHER_SETTINGS:
                SettingsActivity.start(context, null);
                break;
            // Both widget cases cast the repository to WidgetRepositoryImpl and the item to
            // ResizableWidget, so they apply only when the panel is about a placed widget. Editing
            // also needs the panel's context to be an Activity.
            case WIDGET_REMOVE:
                ((WidgetRepositoryImpl) widgetRepository).removeWidget((ResizableWidget) currentItem);
                break;
            case WIDGET_EDIT:
                ((WidgetRepositoryImpl) widgetRepository).editWidget((ResizableWidget) currentItem, (android.app.Activity) panel.context);
                break;
            // Runs the pro entry's click handler with the panel's root as the clicked view,
            // building the preview first if it was never read.
            case LAUNCHER_PRO_SCREEN:
                ((PreviewHolder) proScreenLazy.getValue()).handler.onClick(panel.root);
                break;
            default:
                // No file gives the remaining entries (favourites, widget layout, adding a widget) a behaviour: the panel stays.
                return;
        }
        // Reached only by the cases that break, after their action has been started.
        panel.dismiss();
    }

    /**
     * Opens the details of that exact activity in its profile through LauncherApps, which needs
     * both a component name and a UserHandle. If either is missing, it opens the system app
     * details screen for the package name.
     */
    private void openAppInfo(ComponentKey key) {
        if (key.componentName != null && key.user instanceof UserHandle) {
            LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            launcherApps.startAppDetailsActivity(key.componentName, (UserHandle) key.user, null, null);
            return;
        }
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", key.packageName, null)));
    }

    private void startShortcut(ShortcutInfoModel shortcut) {
        try {
            // The shortcut starts in the profile of the panel's item, with no source bounds and no
            // options bundle.
            context.getSystemService(LauncherApps.class).startShortcut(shortcut.getPackageName(), shortcut.getId(), null, null, (UserHandle) currentItem.parent.user);
        } catch (ActivityNotFoundException e) {
            // The shortcut was removed or disabled meanwhile.
        }
    }

    private void startActivity(Intent intent) {
        // NEW_TASK is required because context need not be an Activity. Starting an activity from
        // a non-Activity context without this flag fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No settings or package installer screen on this device.
        }
    }
}
