/*
 * Builds the options panel for a launcher item. The constructor turns the item's type and the
 * navigator that opened the panel into a list of option entries, hands that list to a list
 * adapter, and fills in the header icon and title. The presenter created here supplies each entry
 * through createAction and holds the current item, the navigator, and the lazily built back and
 * pro-screen entries. Entries whose sort order falls in a grouped range are kept in pinnedItems
 * and are swapped in the shown list for a back entry. onBind runs a one-shot refresh when the
 * model requests it, and createPopAnimator builds spring scale animations sized to a view.
 */
package app.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class AppOptionsPanel extends BasePanel {
    public static final AppOptionsCompanion Companion = new AppOptionsCompanion();
    /**
     * Kept for callers and also passed to the presenter, which uses it alongside the panel model.
     */
    public final ScreenStackController itemInfo;
    public final AppOptionsListener listener;
    public final ItemHolder itemProvider;
    public final IconItem appItem;
    public final AppOptionsPresenter presenter;
    /**
     * Wraps an OptionsAdapterSource bound to the presenter; the constructor submits the final
     * option list to its delegate before attaching it to the recycler view.
     */
    public final ViewHolderRef adapter;
    /**
     * Holds every built option whose sortOrder ordinal is 35 through 38, in list order; it is
     * empty when no such option was built, and then the full list is shown unchanged.
     */
    public final List pinnedItems;

    /* CONSTRUCTOR */
    public AppOptionsPanel(PanelContext panelContext, PanelModel panelModel,
                           ItemState itemState, ScreenStackController itemInfo,
                           PanelCallbacks callbacks, AppOptionsListener appOptionsListener,
                           ItemHolder itemProvider, FlagConfig flagConfig) {
        // The panel title passed up is the name of the navigator's current screen, the same item
        // that later labels the title view.
        super(
            panelContext,
            panelModel,
            callbacks,
            panelModel.navigator.getScreen().name
        );
        ItemNavigator navigator = panelModel.navigator;
        this.itemInfo = itemInfo;
        this.listener = appOptionsListener;
        this.itemProvider = itemProvider;
        this.appItem = navigator.getScreen();
        // Passed to the presenter as its link back to this panel.
        FunctionAdapter functionAdapter = new FunctionAdapter(0, this);
        SesameClientRegistry registry = flagConfig.registry;
        CacheKeyFactory cacheKeyProvider = flagConfig.cacheKeys;
        IconLoader iconLoader = flagConfig.loader;
        CoroutineScope2 scope2 = flagConfig.scope;
        WidgetRepository widgetRepository = flagConfig.widgets;
        ClockSource timeSource = flagConfig.clock;
        CoroutineContextHolder coroutineContextHolder = flagConfig.contextHolder;
        AppSearchIndex appSearchIndex = flagConfig.stats;
        AppSettings appSettings = flagConfig.listener;
        AppCoroutineScope appCoroutineScope = flagConfig.decoder;
        CallbackMarker callbackMarker = flagConfig.queue;
        SharedPreferences sharedPreferences = flagConfig.preferences;
        HandlerScope scope3 = flagConfig.handler;
        Context context = flagConfig.context;
        ConfigHolder configHolder = flagConfig.settings;
        ModelBundle modelBundle = flagConfig.finder;
        PurchaseParams purchaseParams = flagConfig.resolver;
        ReaderSource contentReader = flagConfig.reader;
        WriterFactory contentWriter = flagConfig.writer;
        ThemeManager iconProvider = flagConfig.parser;
        ValidatorFactory valueValidator = flagConfig.validator;
        ErrorHandler errorHandler = flagConfig.errorHandler;
        TaskTarget taskTarget = flagConfig.mapper;
        CodecFactory valueCodec = flagConfig.codec;
        JobDispatcher optionFactory = flagConfig.dispatcher;
        TimerFactory panelTimer = flagConfig.timer;
        // The presenter must exist before anything below, because every option entry and the
        // adapter source come from it.
        this.presenter = new AppOptionsPresenter(
            this,
            itemState,
            panelModel,
            itemInfo,
            functionAdapter,
            registry,
            cacheKeyProvider,
            iconLoader,
            scope2,
            widgetRepository,
            timeSource,
            coroutineContextHolder,
            appSearchIndex,
            appSettings,
            appCoroutineScope,
            callbackMarker,
            sharedPreferences,
            scope3,
            context,
            configHolder,
            modelBundle,
            purchaseParams,
            contentReader,
            contentWriter,
            iconProvider,
            valueValidator,
            errorHandler,
            taskTarget,
            valueCodec,
            optionFactory,
            panelTimer
        );

        OptionsAdapterSource callback = new OptionsAdapterSource(0, this.presenter);

        this.adapter = new ViewHolderRef(callback);
        IconItem item = this.presenter.currentItem;
        boolean isShortcut = item instanceof ShortcutItem;
        // Starts as an empty list and does double duty: it is the item-specific list for items
        // matching none of the known types, and it later holds the navigator-specific entries.
        List<AppOption> niagaraOptions = EmptyList.INSTANCE;
        ItemNavigator nav = this.presenter.navigator;
        List items;
        // Shortcut items get only the presenter's own actions, added to a fresh mutable list.
        if (isShortcut) {
            items = new ArrayList();
            this.presenter.addActions(item, items);
        } else if (item instanceof VisibleFeedItem) {
            VisibleFeedItem feedItem = (VisibleFeedItem) item;
            items = new ArrayList();
            if (feedItem.isEditable()) {
                // The pop-up edit entry is skipped when the panel was opened from a parent pop-up,
                // since that case gets its own parent edit entry further down.
                if (!(nav instanceof ParentPopUp)) {
                    items.add(this.presenter.createAction(OptionType.EDIT_POP_UP_PROMINENT, feedItem));
                }
                items.add(this.presenter.createAction(OptionType.EDIT_ICON_OR_NAME_PROMINENT));
            }
            this.presenter.addActions(item, items);
            // Overflow feed items offer removal when removable, and otherwise offer pinning to the
            // app list plus removal from feeds; feed items without overflow only offer pinning.
            if (feedItem.hasOverflow()) {
                if (feedItem.isRemovable()) {
                    items.add(this.presenter.createAction(OptionType.SHORTCUT_REMOVE_FROM_APP_LIST));
                } else {
                    items.add(this.presenter.createAction(OptionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
                    items.add(this.presenter.createAction(OptionType.SHORTCUT_REMOVE_FROM_FEEDS));
                }
            } else {
                items.add(this.presenter.createAction(OptionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST));
            }
        } else if (!(item instanceof ResizableWidget)) {
            // Sesame shortcuts and favorites get the same two pin entries; any other non-widget
            // item falls back to the empty list.
            items = item instanceof SesameShortcutItem ? ListUtils.listOf(new AppOption[]{this.presenter.createAction(OptionType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                this.presenter.createAction(OptionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)}) : item instanceof FavoriteItem ?
                ListUtils.listOf(new AppOption[]{this.presenter.createAction(OptionType.SHORTCUT_PIN_AND_ADD_TO_FAVORITES),
                    this.presenter.createAction(OptionType.SHORTCUT_PIN_AND_ADD_TO_APP_LIST)}) : niagaraOptions;
        } else {
            ArrayList res = new ArrayList();
            if (!(item instanceof ResizableWidget)) {
                String valueSet = "Failed requirement.";
                throw new IllegalArgumentException(valueSet.toString());
            }
            // Casting configHolder here throws ClassCastException unless it is an AppWidgetHolder;
            // its widget list decides whether the favorites edit entry appears.
            AppWidgetHolder widgetHolder = (AppWidgetHolder) configHolder;
            boolean isWidget = widgetHolder.widgets.contains(item);
            if (isWidget) {
                res.add(this.presenter.createAction(OptionType.FAVORITES_EDIT));
            }
            if (item.isShortcut()) {
                res.add(this.presenter.createAction(OptionType.APP_INFO));
            }
            ResizableWidget widget = (ResizableWidget) item;
            // Move, resize and edit entries are offered only when none of the low six bits of
            // flags is set.
            boolean boundWidget = (widget.flags & 63) == 0;
            if (boundWidget) {
                // With flag 128 set, only resizing is offered; without it, the entry also allows
                // moving.
                boolean hasFlag128 = widget.hasFlag(128);
                if (hasFlag128) {
                    res.add(this.presenter.createAction(OptionType.WIDGET_RESIZE));
                } else {
                    res.add(this.presenter.createAction(OptionType.WIDGET_MOVE_AND_RESIZE));
                }
                // scope2 must also be an AppWidgetHolder for this cast; its widget manager looks
                // up the provider info by the widget id narrowed to int.
                AppWidgetHolder widgetHost = (AppWidgetHolder) scope2;
                AppWidgetProviderInfo widgetInfo = widgetHost.appWidgetManager.getAppWidgetInfo((int) widget.widgetId);
                // Bit 1 of widgetFeatures is the platform's reconfigurable flag, so the edit entry
                // needs provider info, the global widget support flag and that bit.
                boolean isWidgetConfigurable = widgetInfo != null && FeatureFlags.widgetsSupported && (widgetInfo.widgetFeatures & 1) == 1;
                if (isWidgetConfigurable) {
                    res.add(this.presenter.createAction(OptionType.WIDGET_EDIT));
                }
            }
            boolean hasFlag128 = widget.hasFlag(128);
            // Layout entries are shown only without flag 128, and the two-column entry also
            // requires the timer to accept this context.
            if (!hasFlag128) {
                if (panelTimer.isValid(this.context)) {
                    res.add(this.presenter.createAction(OptionType.WIDGET_TWO_COLUMNS));
                }
                res.add(this.presenter.createAction(OptionType.WIDGET_FILL_SCREEN));
                res.add(this.presenter.createAction(OptionType.WIDGET_REPLACE_CLOCK));
            }
            res.add(this.presenter.createAction(OptionType.WIDGET_ADD));
            res.add(this.presenter.createAction(OptionType.WIDGET_REMOVE));
            items = res;
        }

        // A parent pop-up contributes a single edit entry for its parent, and only when that
        // parent is visible; the Niagara navigator contributes three fixed button-setting entries.
        if (nav instanceof ParentPopUp) {
            ParentPopUp parent = (ParentPopUp) nav;
            if (parent.parentItem.isVisible()) {
                niagaraOptions = Collections.singletonList(presenter.createAction(OptionType.EDIT_PARENT_POP_UP, parent.parentItem));
            }
        } else if (nav instanceof NiagaraNavigator) {
            List fabItems = new ArrayList();
            fabItems.add(OptionFactory.create(optionFactory, OptionType.NIAGARA_BUTTON_TAP_ACTION, R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action, null, 0, null, null, 1012));
            fabItems.add(OptionFactory.create(optionFactory, OptionType.NIAGARA_BUTTON_SWIPE_UP_ACTION, R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action, null, 0, null, null, 1012));
            fabItems.add(OptionFactory.create(optionFactory, OptionType.NIAGARA_BUTTON_ICON_TYPE, R.drawable.ic_ip_app_dralalio_launcher, R.string.app_option_fab_use_niagara_icon, null, 0, null, null, 1012));
            niagaraOptions = fabItems;
        }
        ArrayList defaultItems = new ArrayList();
        // The divider takes a fresh id from a shared counter, so each panel built gets a distinct
        // divider id.
        defaultItems.add(new AppOption(OptionType.LAUNCHER_DIVIDER, IdGenerator.nextId.getAndIncrement(), TileKind.DVT_DIVIDER));
        defaultItems.add(presenter.createAction(OptionType.LAUNCHER_SETTINGS));
        // The pro-screen entry is added only for entitled users; its label and description come
        // from the presenter's lazily created preview value.
        EntitlementProvider entitlements = (EntitlementProvider) appSearchIndex;
        if (entitlements.isEntitled()) {
            LazyValue lazy = this.presenter.proScreenLazy;
            AppOption proScreen = OptionFactory.create(optionFactory,
                OptionType.LAUNCHER_PRO_SCREEN,
                R.drawable.ic_ip_act_niagara_pro,
                0,
                ((PreviewHolder) lazy.getValue()).label,
                0,
                ((PreviewHolder) lazy.getValue()).description,
                null,
                940);
            defaultItems.add(proScreen);
        }

        Collection items2 = items;

        // The final list joins the default entries, the navigator-specific entries and the
        // item-specific entries.
        ArrayList<AppOption> sourceItems = ListConcat.concat(defaultItems, ListConcat.concat(niagaraOptions, items2));
        ArrayList filteredItems = new ArrayList();
        for (Object o : sourceItems) {
            AppOption option = (AppOption) o;
            int ordinal = option.sortOrder.ordinal();
            // Options with ordinal 35, 36, 37 or 38 are collected as pinned; ordinal 34 is not.
            boolean shouldInclude = (ordinal < 35 || ordinal >= 39) ? false : true;
            if (shouldInclude) {
                filteredItems.add(o);
            }
        }
        List listToSubmit = sourceItems;

        boolean isEmpty = filteredItems.isEmpty();
        if (!isEmpty) {
            // Grouped options are replaced by a single back entry at the end of the list
            ArrayList filteredItems2 = new ArrayList();
            for (Object o : sourceItems) {
                AppOption option = (AppOption) o;
                int ordinal2 = option.sortOrder.ordinal();
                // This range starts one lower, at 34, so an option with ordinal 34 is dropped from
                // the shown list but never pinned, while ordinal 36 is both pinned and dropped.
                boolean shouldExclude = (ordinal2 < 34 || ordinal2 >= 39) ? false : true;
                boolean isNotExcluded = !shouldExclude;
                if (isNotExcluded) {
                    filteredItems2.add(o);
                }
            }
            filteredItems2.add((AppOption) this.presenter.backAction.getValue());
            listToSubmit = filteredItems2;
        }

        this.pinnedItems = filteredItems;
        // The list is submitted before the adapter is attached, so the first layout already has
        // the entries.
        this.adapter.delegate.submit(listToSubmit);
        this.recyclerView.setAdapter(this.adapter);
        // A visibility of 0 is View.VISIBLE; the content and the icon are hidden until the list is
        // ready.
        this.contentView.setVisibility(0);
        ImageView icon = this.iconView;
        if (icon != null) {
            icon.setVisibility(0);

            // The icon image is loaded asynchronously in the panel's scope rather than on this
            // thread.
            IconLoadAction iconLoadRunnable = new IconLoadAction(icon, this, null);
            CoroutineLauncher2.launch(this.scope, null, iconLoadRunnable, 3);

            boolean isIconEditable = this.appItem.isIconEditable();
            if (isIconEditable) {
                icon.setContentDescription(icon.getContext().getString(R.string.app_options_edit_icon));
                // Listener index 0 makes an icon tap start icon editing; the title below uses
                // index 1 for renaming.
                icon.setOnClickListener(new OptionClickListener(this, 0));
            }
        }

        TextView title = this.titleView;
        title.setEnabled(true);
        title.setText(this.appItem.name);
        boolean isRenamable = this.appItem.isRenamable();
        if (isRenamable) {
            // The rename description includes the item name, and the title becomes clickable and
            // focusable only for renamable items.
            title.setContentDescription(title.getContext().getString(R.string.app_options_rename, this.appItem.name));
            title.setOnClickListener(new OptionClickListener(this, 1));
            title.setClickable(true);
            title.setFocusable(true);
        }
    }

    @Override
    public final void onBind() {
        // The base binding runs first so the panel is bound before any refresh is launched.
        super.onBind();

        PanelModel model = (PanelModel) this.panelModel;
        boolean hasPendingRefresh = model.pendingRefresh;
        if (hasPendingRefresh) {
            OnBindAction pendingAction = new OnBindAction(this, null);
            CoroutineLauncher2.launch(this.scope, null, pendingAction, 3);
            // The flag is cleared right after launching, so later binds do not repeat the refresh
            // unless the model sets it again.
            model.pendingRefresh = false;
        }
    }

    public static final SpringAnimation createPopAnimator(AppOptionsPanel panel, View view) {
        // Both axes share one spring: a damping ratio of 0.25 gives a bouncy overshoot, and a
        // stiffness of 200 keeps it fairly slow.
        SpringForce config = new SpringForce();
        config.setDampingRatio(0.25F);
        config.setStiffness(200.0F);

        // Scale the animation by the view's diagonal in dp
        float f1 = (float) Math.hypot((double) view.getHeight(), (double) view.getWidth());
        Resources resources = panel.context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Dividing by density turns pixels into dp. A 100 by 100 px view at density 2 has a
        // diagonal of about 141.4 px, which is 70.7 dp, giving a start velocity of about 4.95.
        f1 /= ((float) displayMetrics.density);
        // Larger views get a smaller start velocity, so the pop looks similar in size across
        // views.
        float targetScale = 350.0F / f1;

        float finalPosition2 = 1.0F;
        float finalPosition = 1.0F;

        SpringAnimation popAnim1 = new SpringAnimation(view, SpringAnimation.SCALE_X);
        popAnim1.setSpring(config);
        popAnim1.setStartVelocity(targetScale);
        // Both springs settle at scale 1, the view's normal size; setting the velocity does not
        // start either animation.
        popAnim1.getSpring().setFinalPosition(finalPosition2);

        SpringAnimation popAnim2 = new SpringAnimation(view, SpringAnimation.SCALE_Y);
        popAnim2.setSpring(config);
        popAnim2.setStartVelocity(targetScale);
        popAnim2.getSpring().setFinalPosition(finalPosition);

        // The Y-axis animation is returned, and the caller must start it.
        return popAnim2;
    }
}
