/*
 * Builds the home screen's scrolling list from one RecyclerView fed by a ConcatAdapter: at most
 * one widget-stack row first, then one tile per app, then the pinned shortcuts. The constructor
 * wires the adapters, the span lookup, the scroll and layout listeners and the fast scroller.
 * After that, AppGridDataSource pushes each new app list into onItemsChanged, which reloads the
 * shortcuts and rebuilds the letter sections for SectionFastScroller. The widget row's count
 * shifts every app position, so sections are offset by it and the span lookup subtracts it. Taps
 * launch apps, and long presses open one AppOptionsPanel at a time.
 */
package app.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.ui.BaseActivity;

// The grid of apps on the home screen, with its insets and layout configuration.
public final class AppGrid {
    public final BaseActivity activity;
    public final Context context;
    public final RecyclerView recyclerView;
    public final ScrollbarView scrollbarView;
    public final ScrollbarHandle scrollbarHandle;
    public final AppsRepository appsModel;
    public final FavoritesRepository favoritesModel;
    public final SharedPreferences preferences;
    public final ScreenController screenController;
    public final LauncherSettings settings;
    public final Object dialogManager;
    public final Workspace workspace;
    public final AppGridDataSource dataSource = new AppGridDataSource();
    public final LayoutConfig layoutConfig = new LayoutConfig();
    public final ScrollState scrollState = new ScrollState();
    public final TouchHelper touchHelper;
    public final GridLayoutManager layoutManager;
    public final Adapter adapter = new Adapter();
    public final WidgetRow widgetRow = new WidgetRow();
    public AppOptionsPanel optionsPanel; // the one open; a long press on another app closes it first
    public final SectionFastScroller fastScroller;
    // The pinned shortcuts (ItemManager's workspace items), listed after the apps.
    public List<PinnedShortcutItem> shortcuts = Collections.emptyList();
    /**
     * Window insets in pixels, written from outside and only read here: applyInsets turns them
     * into padding, and the scrollbar layout listener copies them into the host's insets.
     */
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;

    public AppGrid(BaseActivity activity, RecyclerView recyclerView, ScrollbarView scrollbarView, ScrollbarHandle scrollbarHandle, boolean isFirstRun, AppsRepository appsModel, FavoritesRepository favoritesModel, SharedPreferences preferences, ScreenController screenController, LauncherSettings settings, Object dialogManager) {
        this.activity = activity;
        this.context = activity;
        this.recyclerView = recyclerView;
        this.scrollbarView = scrollbarView;
        this.scrollbarHandle = scrollbarHandle;
        this.appsModel = appsModel;
        this.favoritesModel = favoritesModel;
        this.preferences = preferences;
        this.screenController = screenController;
        this.settings = settings;
        this.dialogManager = dialogManager;
        this.workspace = new Workspace(this);
        // Publishes this grid as the activity's appGrid in HomeComponents before the rest of the
        // setup runs.
        HomeComponents.of(activity).appGrid = this;
        // tabletMode has to be set before the GridLayoutManager is built, because columns() reads
        // it: 6 columns on tablets, 4 otherwise.
        layoutConfig.tabletMode = layoutConfig.isTablet(activity);
        layoutManager = new GridLayoutManager(activity, layoutConfig.columns());
        recyclerView.setLayoutManager(layoutManager);
        // With clipping off, tiles draw into the padding that applyInsets sets, so they scroll
        // beneath it instead of being cut off at the padding edge.
        recyclerView.setClipToPadding(false);
        // Home's widgets stand above the apps, across the grid.
        recyclerView.setAdapter(new ConcatAdapter(widgetRow, adapter));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The widget row and an app's notification row (type 4) stand across the grid.
                int rows = widgetRow.getItemCount();
                // Positions here count across the whole ConcatAdapter. Example: with a widget row
                // (rows = 1) and 4 columns, position 0 spans 4. Position 5 asks the app adapter
                // about its position 4 and spans 4 only if that app shows a notification tile,
                // else 1.
                return position < rows || adapter.getItemViewType(position - rows) == 4 ? layoutManager.getSpanCount() : 1;
            }
        });
        // Each widgetsChanged emission rebuilds the widget row, and the observation is tied to the
        // activity's lifecycle.
        resolve(ItemManager.class).widgetsChanged.observe(activity, changed -> widgetRow.refresh());
        // This first refresh runs while fastScroller is still unassigned, which is why refresh
        // checks it for null before setting sections.
        widgetRow.refresh();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Records the absolute offset so Adapter.isReset can tell whether the list sits at
                // its top.
                scrollState.offset = view.computeVerticalScrollOffset();
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                // Any state other than idle, such as dragging or settling, counts as scrolling,
                // and the scroller then updates its visibility.
                fastScroller.scrolling = state != RecyclerView.SCROLL_STATE_IDLE;
                fastScroller.updateVisibility();
            }
        });
        // The fast scroller drives this list through the item state; it is laid out with the scrollbar view.
        ItemState itemState = resolve(ItemState.class);
        // The shared ItemState is pointed at this grid's app adapter before the scroller that
        // receives it is built.
        itemState.adapter = adapter;
        // The resolved HostHolder is cast to AppPreferences, so the scope must bind that type.
        AppPreferences host = (AppPreferences) resolve(HostHolder.class);
        fastScroller = new SectionFastScroller(scrollbarView, scrollbarHandle, new ListScroller(recyclerView), itemState, host,
                resolve(CoinFlipConfig.class), resolve(DrawerController.class), new TextSourceProvider(null));
        scrollbarView.fastScroller = fastScroller;
        scrollbarView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // On every layout of the scrollbar view, the scroller gets its width and the host gets
            // its height and insets, then both recompute. The top inset is the larger of the
            // window inset and the list's top padding: insetTop 24 with padding 136 gives 136.
            fastScroller.viewWidth = right - left;
            host.height = bottom - top;
            host.insets = new HostInsets(insetLeft, Math.max(insetTop, recyclerView.getPaddingTop()), insetRight, insetBottom);
            fastScroller.onScrolled(host);
        });
        touchHelper = new TouchHelper();
        touchHelper.attachTo(recyclerView);
        // Registering comes before observing. If the activity is already started, observe delivers
        // the current list at once, and onChanged then calls onItemsChanged, which needs the
        // fastScroller assigned above.
        dataSource.listeners.register(this);
        appsModel.apps.observe(activity, dataSource);
        // A pack chosen while home runs shows at once: the pack store's change notice binds the tiles again.
        ((ChangeNotices) resolve(CallbackMarker.class)).changes.observe(activity, change -> adapter.notifyDataSetChanged());
        if (isFirstRun) {
            // Starts a first run at the top, so isReset reports true.
            scrollState.offset = 0;
        }
    }

    /**
     * Runs after each new app list and from AppGridTask. It takes the pinned shortcuts from a copy
     * of the workspace items, rebinds every tile, and rebuilds the sections offset by the widget
     * row's current count.
     */
    public final void onItemsChanged() {
        List<PinnedShortcutItem> pinned = new ArrayList<>();
        for (Object item : resolve(ItemManager.class).copyWorkspaceItems()) {
            if (item instanceof PinnedShortcutItem) {
                pinned.add((PinnedShortcutItem) item);
            }
        }
        shortcuts = pinned;
        adapter.notifyDataSetChanged();
        fastScroller.setSections(sections(dataSource.items, widgetRow.getItemCount()));
    }

    // One section a first letter (accents dropped, upper case; "#" for what is no letter), starting at its first app's
    // position in the list, which holds the widget row first when there is one.
    static List<Section> sections(List<LauncherActivityInfo> items, int first) {
        List<Section> sections = new ArrayList<>();
        String last = null;
        for (int i = 0; i < items.size(); i++) {
            // NFD splits an accented letter into its base letter plus a combining mark, so the
            // first char of "Émile" is E. A label that is empty or starts with a digit or symbol
            // falls into "#".
            String label = Normalizer.normalize(String.valueOf(items.get(i).getLabel()), Normalizer.Form.NFD);
            String letter = label.isEmpty() || !Character.isLetter(label.charAt(0)) ? "#" : label.substring(0, 1).toUpperCase(Locale.ROOT);
            // Only the previous letter is compared, so a letter that comes back after another
            // starts a new section. Example: apple, Avocado, Émile, 7zip with first = 1 give A at
            // 1, E at 3 and # at 4.
            if (!letter.equals(last)) {
                sections.add(new Section(new TextSectionLabel(letter), first + i));
                last = letter;
            }
        }
        return sections;
    }

    private <T> T resolve(Class<T> type) {
        // Looks the type up in the root scope through its Kotlin class, with no qualifier or
        // parameters, and resolves it afresh on every call.
        return AppGlobals.scope(activity).get(null, kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null);
    }

    // The list starts below the status bar, the search toolbar (HomeState's top padding) and the at-a-glance row
    // (the favourites' top padding).
    public final void applyInsets() {
        HomeStateImpl state = (HomeStateImpl) AppGlobals.scope(activity).get(null, kotlin.jvm.JvmClassMappingKt.getKotlinClass(HomeState.class), null);
        // Example: insetTop 24, topPadding 56 and favoritesTopPadding 80 give a top padding of
        // max(24, 56) + 80 = 136. Each side adds gridMargin to its inset, and the bottom is the
        // bare inset.
        recyclerView.setPadding(insetLeft + layoutConfig.gridMargin, Math.max(insetTop, state.topPadding) + state.favoritesTopPadding, insetRight + layoutConfig.gridMargin, insetBottom);
    }

    // The vertical scroll offset, or null while the list has no layout.
    public final Float scrollOffset() {
        // Without a layout manager or a laid-out child there is nothing to measure, and null lets
        // callers tell that apart from a real offset of 0.
        if (recyclerView.getLayoutManager() == null || recyclerView.getChildCount() == 0) {
            return null;
        }
        return (float) recyclerView.computeVerticalScrollOffset();
    }

    public final void reset() {
        // Jumps without animation and zeroes the stored offset at once, so isReset is already true
        // before any scroll callback arrives.
        recyclerView.scrollToPosition(0);
        scrollState.offset = 0;
    }

    // The launcher's item for the app (ItemManager's, kept in step with the App table), null until the table holds it.
    public final ShortcutItem itemOf(LauncherActivityInfo info) {
        return appsModel.itemOf(info);
    }

    // The app's first notification in the items' priority order, null without one.
    public final NotificationItem notificationOf(LauncherActivityInfo info) {
        // Notifications are looked up by package and user, so an app's copy in another profile has
        // its own list.
        List<NotificationItem> list = resolve(NotificationsRepository.class).of(info.getComponentName().getPackageName(), info.getUser());
        return list.isEmpty() ? null : list.get(0);
    }

    // A long press opens the app's options panel over home.
    public final boolean openOptions(LauncherActivityInfo info) {
        ShortcutItem item = itemOf(info);
        // Returns false only when the app has no launcher item yet, and the long press is then not
        // consumed.
        return item != null && openOptions(item, String.valueOf(info.getLabel()));
    }

    public final boolean openOptions(IconItem item, String title) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        // Both this cast and the one in WidgetRow require the activity to be a HomeActivity, and
        // the host fills two of the panel's parameters.
        OptionsPanelHost host = new OptionsPanelHost((dralalio.launcher.ui.HomeActivity) activity, parent, title);
        AppOptionsPanel panel = new AppOptionsPanel(new PanelContext(activity, parent, ActivityScopeProvider.scopeOf(activity)), new PanelModel(() -> item),
                resolve(ItemState.class), resolve(ScreenStackController.class), host, host, resolve(ItemHolder.class), resolve(FlagConfig.class));
        // The previous panel is dismissed before the new one is stored and bound. This overload
        // always returns true, so the long press is consumed.
        if (optionsPanel != null) optionsPanel.dismiss();
        optionsPanel = panel;
        panel.onBind();
        return true;
    }

    // Launches the n-th favorite (0-based), falling back to the n-th app.
    public final void launchFavorite(int index) {
        List<String> favorites = favoritesModel.favorites.getValue();
        List<LauncherActivityInfo> items = dataSource.items;
        // Example: with favorites [a/.A] and index 0, the loop launches the app whose flattened
        // component is a/.A. If that app is missing, or the index is past the favorites (index 2
        // with one favorite), control falls through and launches items[2] when the list holds at
        // least three apps.
        for (LauncherActivityInfo info : items) {
            if (index >= 0 && index < favorites.size() && info.getComponentName().flattenToString().equals(favorites.get(index))) {
                launch(info, null);
                return;
            }
        }
        if (index >= 0 && index < items.size()) {
            launch(items.get(index), null);
        }
    }

    // Starts the app's launch intent: directly for this user, through LauncherApps for another profile's app.
    public final void launch(LauncherActivityInfo info, View source) {
        // Apps of this user are started with a plain launcher intent. Apps of other profiles can
        // only be started through LauncherApps with their user handle.
        if (info.getUser().equals(android.os.Process.myUserHandle())) {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER)
                    .setComponent(info.getComponentName()).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
            return;
        }
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        // Without the LauncherApps service, another profile's app is simply not started.
        if (launcherApps != null) {
            launcherApps.startMainActivity(info.getComponentName(), info.getUser(), null, null);
        }
    }

    // Layout options that depend on the device size.
    public final class LayoutConfig {
        public boolean tabletMode;
        /**
         * Extra side padding in pixels that applyInsets adds to each side inset; it is 0 until
         * set.
         */
        public int gridMargin;

        public final boolean isTablet(Context context) {
            // Read from a boolean resource, so the result follows the resource qualifiers of the
            // current configuration.
            return context.getResources().getBoolean(dralalio.launcher.R.bool.is_tablet);
        }

        public final int columns() {
            return tabletMode ? 6 : 4;
        }

        /**
         * Call this after tabletMode or gridMargin changes: it updates the span count first, then
         * reapplies the padding. The null check covers calls made before the constructor has built
         * the layout manager.
         */
        public final void updateLayout() {
            if (layoutManager != null) {
                layoutManager.setSpanCount(columns());
            }
            applyInsets();
        }
    }

    public static final class ScrollState {
        /**
         * Last known vertical scroll offset in pixels; 0 means the list is at its top for
         * Adapter.isReset.
         */
        public int offset;
    }

    // Drag to reorder is not offered: the helper only tracks which list it serves.
    public final class TouchHelper {
        public final ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, 0) {
            @Override
            public boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        });

        public final void attachTo(RecyclerView view) {
            helper.attachToRecyclerView(view);
        }
    }

    /**
     * Plain app or shortcut tile: a TextView whose icon is drawn above the label as a compound
     * drawable.
     */
    final class Holder extends RecyclerView.ViewHolder {
        final TextView label;

        Holder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    // The row of home's widgets: one stack of the placed widgets that are bound to a provider, each sized for it.
    public final class WidgetRow extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectionState {
        /**
         * Null when no bound widget is shown, and getItemCount then hides the row entirely.
         */
        public EqualHeightAction row;
        public ResizableWidget selected;

        public final void refresh() {
            // ConfigHolder is resolved and cast to AppWidgetHolder, so the binding must be that
            // type.
            AppWidgetHolder holder = (AppWidgetHolder) resolve(ConfigHolder.class);
            List<ResizableWidget> shown = new ArrayList<>();
            ItemManager items = resolve(ItemManager.class);
            // Reads the hotseat items while holding ItemManager's monitor. Widgets whose id no
            // longer resolves to provider info are left out, and a widget without a size first
            // takes one from its provider's info.
            synchronized (items) {
                for (ResizableWidget widget : items.getHotseatItems()) {
                    AppWidgetProviderInfo info = holder.appWidgetManager.getAppWidgetInfo((int) widget.widgetId);
                    if (info != null) {
                        if (widget.widgetSize == null) {
                            widget.updateSize(info);
                        }
                        shown.add(widget);
                    }
                }
            }
            holder.widgets.removeIf(widget -> widget instanceof ResizableWidget); // the holder's feeds stay
            // Removing every ResizableWidget before adding the fresh list keeps the holder free of
            // duplicates across refreshes.
            holder.widgets.addAll(shown);
            // The row is built from the first widget, the whole list and this adapter as its
            // SelectionState.
            row = shown.isEmpty() ? null : new EqualHeightAction(shown.get(0), shown, this);
            notifyDataSetChanged();
            // App positions shift by the row count, so the sections are rebuilt each time the row
            // appears or disappears.
            if (fastScroller != null) {
                fastScroller.setSections(sections(dataSource.items, getItemCount()));
            }
        }

        @Override
        public int getItemCount() {
            return row == null ? 0 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only asked while getItemCount is 1, so row is non-null here.
            return row.viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(dralalio.launcher.R.layout.widget_stack, parent, false);
            return new WidgetStackHolder(((dralalio.launcher.ui.HomeActivity) activity).widgetHost, view, null, false);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            row.bind(holder);
            // The pages take the widgets' sizes again (a resize keeps the same items).
            ((WidgetStackHolder) holder).getAdapter().notifyDataSetChanged();
        }

        @Override
        public ResizableWidget selectedItem() {
            return selected;
        }

        @Override
        public void onItemSelected(ResizableWidget item) {
            selected = item;
        }
    }

    public final class Adapter extends SectionListAdapter {
        @Override
        public boolean isReset() {
            return scrollState.offset == 0;
        }

        @Override
        public int getCurrentPosition() {
            // This is a layout-manager position counted across the whole ConcatAdapter, so it
            // includes the widget row.
            return layoutManager.findFirstVisibleItemPosition();
        }

        @Override
        public boolean hasItemAt(int position) {
            // Checked against this adapter's own count of apps plus shortcuts.
            return position >= 0 && position < getItemCount();
        }

        @Override
        public ComputedResult getData() {
            // Only the apps, with an empty second list; shortcuts are not part of it.
            return new ComputedResult(dataSource.items, Collections.emptyList());
        }

        // An app with a notification shows it on its item: the home notification preview tile (type 4), a whole row.
        @Override
        public int getItemViewType(int position) {
            // Positions past the apps are shortcuts and always get type 0, so they bind as text
            // tiles. The item and notification lookups run every time the type is asked.
            LauncherActivityInfo info = position < dataSource.items.size() ? dataSource.items.get(position) : null;
            return info != null && itemOf(info) != null && notificationOf(info) != null ? 4 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 4) {
                return new CardViewHolder(PackageInfoHelper.inflate(parent, dralalio.launcher.R.layout.home_tile_notification_preview));
            }
            // Other tiles are built in code: a centered TextView of at most two lines, with
            // material8 padding on every side and half of that between icon and label.
            TextView label = new TextView(parent.getContext());
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            label.setMaxLines(2);
            int padding = UiUtils.pixelSize(parent.getContext(), dralalio.launcher.R.dimen.material8);
            label.setPadding(padding, padding, padding, padding);
            label.setCompoundDrawablePadding(padding / 2);
            return new Holder(label);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            int size = UiUtils.pixelSize(viewHolder.itemView.getContext(), dralalio.launcher.R.dimen.home_icon_size);
            // Shortcuts follow the apps: with 30 apps, position 31 binds shortcuts[1]. A shortcut
            // whose icon is null shows its text only.
            if (position >= dataSource.items.size()) {
                Holder holder = (Holder) viewHolder;
                PinnedShortcutItem shortcut = shortcuts.get(position - dataSource.items.size());
                holder.label.setText(shortcut.name);
                Drawable shortcutIcon = (Drawable) shortcut.createDrawable(context, null);
                if (shortcutIcon != null) {
                    shortcutIcon.setBounds(0, 0, size, size);
                }
                holder.label.setCompoundDrawables(null, shortcutIcon, null, null);
                holder.label.setOnClickListener(v -> shortcut.launch(resolve(TaskTarget.class), v, null, null));
                holder.label.setOnLongClickListener(v -> openOptions(shortcut, shortcut.name));
                return;
            }
            LauncherActivityInfo info = dataSource.items.get(position);
            ShortcutItem item = itemOf(info);
            // A card shows the app's first notification if one is still there, plus the app's
            // icon. Its tap reads the repository's list at the moment of the tap, not at bind
            // time.
            if (viewHolder instanceof CardViewHolder) {
                CardViewHolder card = (CardViewHolder) viewHolder;
                NotificationItem notification = notificationOf(info);
                if (notification != null) {
                    notification.bindItem(item, card, true);
                }
                card.imageView.setImageDrawable(iconOf(info, item));
                // A tap opens the app's notifications as cards over home.
                card.root.setOnClickListener(v -> NotificationPopup.show(activity, item, resolve(NotificationsRepository.class).of(info.getComponentName().getPackageName(), info.getUser())));
                card.root.setOnLongClickListener(v -> openOptions(info));
                return;
            }
            Holder holder = (Holder) viewHolder;
            // The label is the user's title saved under the item's preference key, falling back to
            // the app's label. An app without an item always shows its system label.
            holder.label.setText(item == null ? info.getLabel() : preferences.getString(ApplyUserTitle.prefKey(item), String.valueOf(info.getLabel())));
            Drawable icon = iconOf(info, item);
            // Icons are scaled to a home_icon_size square through their bounds before they are
            // set.
            icon.setBounds(0, 0, size, size);
            holder.label.setCompoundDrawables(null, icon, null, null);
            holder.label.setOnClickListener(v -> launch(info, v));
            holder.label.setOnLongClickListener(v -> openOptions(info));
        }

        @Override
        public int getItemCount() {
            // Apps come first, then shortcuts; the widget row is counted by WidgetRow, not here.
            return dataSource.items.size() + shortcuts.size();
        }

        // The app's item icon (IconContext.loadBitmapIcon: the current icon pack's), the app's own where it gives none.
        private Drawable iconOf(LauncherActivityInfo info, ShortcutItem item) {
            // Density 0 in getBadgedIcon asks for the default density.
            Drawable icon = item == null ? null : (Drawable) item.createDrawable(context, null);
            return icon != null ? icon : info.getBadgedIcon(0);
        }
    }
}
