/*
 * Keeps the current screen and the list adapter that shows its items in step. Every screen switch
 * goes through navigateTo: pushScreen, replaceCurrent and reshowCurrent build or pick a screen and
 * hand it over. navigateTo then refreshes the old screen, attaches the new one, publishes its key
 * through stateHolder and dismisses any open dialog. Callbacks registered in the constructor turn
 * outside changes into adapter updates by marking rows changed, replacing screen content, or
 * queueing keys for a task posted on the main thread. setItems chooses between a plain insert, a
 * full reset and a computed diff.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.dialog.DialogManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ScreenStackController implements ScreenListener, ExpiryListener, FeedUpdater {
    public ScopedItem currentScreen;
    public final TaskTarget context;
    public final AppComponents transitionOptions;
    public final RecyclerHost recycler;
    public final ScreenListenerProvider screenListener;
    public HomeScreen pendingScreen;
    public final DialogCallbacks dialogCallbacks;
    public final ConfigHolder configHolder;
    public AppsPanelController overlay;
    public final ColorPalette2 navigator;

    public final ScreenStack screenStack;
    public final PageIndicator items;
    public final ContentHolder pageHost;
    public final DialogHost dialogManager;
    public final ScreenAdapter adapter;
    public final UpdateCallback listUpdateCallback;
    public boolean adapterEnabled;
    /**
     * True only while navigateTo is swapping screens, so a nested navigateTo in that window throws
     * IllegalArgumentException.
     */
    public boolean transitioning;
    /**
     * Keys queued by onItemAdded for startActionTask; the task is posted only when this list is
     * empty before a key is added.
     */
    public final ArrayList pendingMessages;
    public final Handler mainHandler;
    public final MutableValue stateHolder;
    public final MutableValue stateSource;
    public final StartActionTask startActionTask;
    public final ScreenLayoutManager layoutManager;
    public final StateManager stateStore;
    public final ArrayList listeners;

    public ScreenStackController(
            UpdateCallback listUpdateCallback,
            RecyclerHost recycler,
            AppComponents transitionOptions,
            ScreenListenerProvider screenListener,
            DialogCallbacks dialogCallbacks,
            ConfigHolder configHolder,
            ColorPalette2 navigator,
            ScreenStack screenStack,
            PageIndicator items,
            ContentHolder pageHost,
            TaskTarget context,
            DialogHost dialogManager,
            StateSource itemStateSource,
            ItemClickListener clickListener,
            ItemCallbacks longClickListener,
            DrawerController switchListener,
            HostComponents componentHost) {
        this.listUpdateCallback = listUpdateCallback;
        this.recycler = recycler;
        this.transitionOptions = transitionOptions;
        this.screenListener = screenListener;
        this.dialogCallbacks = dialogCallbacks;
        this.configHolder = configHolder;
        this.navigator = navigator;
        this.screenStack = screenStack;
        this.items = items;
        this.pageHost = pageHost;
        this.context = context;
        this.dialogManager = dialogManager;
        this.adapter = new ScreenAdapter(this, clickListener, switchListener, context, itemStateSource);
        this.adapterEnabled = true;
        this.layoutManager = new ScreenLayoutManager(this.adapter, longClickListener);
        this.stateStore = new StateManager();
        this.pendingMessages = new ArrayList<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.stateHolder = new MutableValue();
        // stateSource is the same MutableValue object as stateHolder, so a key set by navigateTo
        // can be read through either field.
        this.stateSource = this.stateHolder;
        this.startActionTask = new StartActionTask(16, this);
        this.listeners = new ArrayList<>();
        ((HostComponentsImpl) componentHost).screenListeners.addListener(this);
        ((AppWidgetHolder) configHolder).addListener(this);
    }

    // Marks items whose expiry time has passed as changed.
    @Override
    public final void refreshExpiredItems() {
        int i;
        // One timestamp serves the whole pass, so every item is compared against the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        ScreenAdapter screenAdapter = this.adapter;
        Iterator iterator = screenAdapter.items.iterator();
        int i2 = 0;
        while (iterator.hasNext()) {
            i = i2 + 1;
            // Guards the running index against int overflow before it is used as an adapter
            // position.
            if (i2 < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            ViewState headerData = (ViewState) iterator.next();
            ExpiryInfo expiryInfo;
            // Only ExpiringItem rows whose host has an expiry set and whose time is strictly in
            // the past qualify; a row expiring at exactly this millisecond is left alone.
            if ((headerData instanceof ExpiringItem) && (expiryInfo = ((ExpiringItem) headerData).dataSource.getHost().expiry) != null && currentTimeMillis > expiryInfo.time) {
                Integer payload = 3;
                // Each expired row gets its own single-row change notice at its list position, so
                // an expired item at index 4 yields notifyChanged(4, 1, 3).
                screenAdapter.listUpdateCallback.notifyChanged(i2, 1, payload);
            }
            i2 = i;
        }
    }

    /**
     * App-set changes are received but cause no action here.
     */
    @Override
    public final void onDataChanged(Set newAppIds, Set removedAppIds, Set updatedAppIds) {
    }

    /**
     * Gives focus to the i-th qualifying row, counting from 1 and starting at the position data
     * reports, or 0 when it reports none. Rows with no bound view holder, FixedHeightItem rows and
     * non-focusable views are not counted. With i = 2 and start 3, if rows 3 and 5 qualify, row 5
     * gets onFocused. If fewer than i rows qualify, nothing is focused.
     */
    public final void focusItemAt(Hit data, int i) {
        // i must be at least 1; zero or a negative count throws IllegalArgumentException.
        if ((i > 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Integer index = data.getPosition();
        int index1 = index != null ? index.intValue() : 0;
        ScreenAdapter screenAdapter = this.adapter;
        List items = screenAdapter.items;
        int size = items.size();
        int i2 = 1;
        int index2 = index1;
        while (index2 < size) {
            ViewState headerData = (ViewState) items.get(index2);
            RecyclerView.ViewHolder viewHolder = data.recycler.findViewHolderForAdapterPosition(index2);
            RecyclerView.ViewHolder componentViewHolder = viewHolder;
            if (componentViewHolder != null) {
                View view = componentViewHolder.itemView;
                if (!(headerData instanceof FixedHeightItem) && view.isFocusable()) {
                    if (i2 == i) {
                        headerData.onFocused(this.context, componentViewHolder, view);
                        return;
                    }
                    i2++;
                }
            }
            index2++;
        }
    }

    /**
     * Returns whether a switch happened. Every registered listener must already be enabled, and
     * each gets onAttach even when screen is already current and false is returned.
     */
    public final boolean navigateTo(ScopedItem screen) {
        for (ScreenObserver observer : (ArrayList<ScreenObserver>) this.listeners) {
            ScreenChild child = (ScreenChild) observer;
            if (!child.isEnabled()) {
                throw new IllegalStateException("Check failed.".toString());
            }
            child.onAttach();
        }
        if (CoroutineLauncher2.isSameScreen(getCurrentScreen(), screen)) {
            return false;
        }
        if (!(!this.transitioning)) {
            throw new IllegalArgumentException("Updated screen during screen transition".toString());
        }
        this.transitioning = true;
        // The old screen is cleared and, if enabled, refreshed before currentScreen changes. The
        // new screen is attached only if enabled and is shown only after the transitioning flag is
        // lowered.
        getCurrentScreen().clearDirty();
        if (getCurrentScreen().isEnabled()) {
            getCurrentScreen().refresh();
        }

        this.currentScreen = screen;
        if (screen.isEnabled()) {
            screen.attach();
        }

        this.transitioning = false;
        getCurrentScreen().onShown();
        // Publishes the new screen's key to whatever observes stateHolder or stateSource.
        this.stateHolder.setValue(getTheme());
        DialogHost dialogHost = this.dialogManager;
        DialogState dialog = ((DialogManagerImpl) dialogHost).getCurrentDialog();
        if (dialog != null) {
            // An open dialog is detached from the old screen, then dismissed unless it is a
            // deferred one, so it is not tied to the screen just left.
            dialog.owner = null;
            CoroutineLauncher.dismissIfMatches((CoroutineContextHolder) dialogHost, null, true, null, 5);
        }
        return true;
    }

    @Override
    public final void onFeedChanged(FeedList feed, List list, List list2, Collection collection, Collection collection2, boolean z, boolean z2) {
        // Acts only for feeds of kind 1, and only when z2 is false.
        if (!z2 && feed.kind == 1) {
            EmptyList emptyList = EmptyList.INSTANCE;
            WidgetSpan.Companion.getClass();
            int i = feed.code;
            // feed.code packs two values, its low 24 bits and its top 8 bits, so a code of
            // 0x0300000A builds WidgetSpan(10, 3).
            List list3 = Collections.singletonList(new WidgetSpan(i & 16777215, i >>> 24));
            // The pending screen's content becomes that single span with an empty first list, and
            // then the overlay is refreshed if visible.
            getPendingScreen().replace(emptyList, list3);
            getOverlay().refreshIfVisible();
        }
    }

    @Override
    public final boolean onSearchQuery(SearchBar searchBar, CharSequence charSequence) {
        // Returns false, so the query is not consumed here.
        return false;
    }

    @Override
    public final void onItemAdded(ComponentKey key, ItemDetails details, boolean z) {
        // Only additions flagged by z are queued.
        if (!z) {
            return;
        }
        ArrayList arrayList = this.pendingMessages;
        // Posting only when the queue was empty means a burst of additions that arrives before the
        // task runs shares one post.
        if (arrayList.isEmpty()) {
            this.mainHandler.post(this.startActionTask);
        }
        arrayList.add(key);
    }

    @Override
    public final void onScreenChanged(ScreenEvent event) {
    }


    public final ScopedItem getCurrentScreen() {
        ScopedItem screen = this.currentScreen;
        if (screen != null) {
            return screen;
        }
        return null;
    }

    public final AppsPanelController getOverlay() {
        AppsPanelController appsPanelController = this.overlay;
        if (appsPanelController != null) {
            return appsPanelController;
        }
        return null;
    }

    public final HomeScreen getPendingScreen() {
        HomeScreen homeScreen = this.pendingScreen;
        if (homeScreen != null) {
            return homeScreen;
        }
        return null;
    }

    @Override
    public final void onScreenDetached() {

    }

    /**
     * Yields the current screen's key, the value navigateTo publishes as state.
     */
    public final ItemKey getTheme() {
        return this.getCurrentScreen().key;
    }

    public final void pushScreen(ScreenState state, IconItem icon) {
        // Combines the given state and icon with the parts held by items into a transition screen
        // and switches to it.
        ScreenTransition transition = new ScreenTransition(state, icon, this.items.content, this.items.overlay, this.items.listeners, items.sections, items.cache, items.extras, items.flags, items.state);
        this.navigateTo(transition);
    }

    public final void replaceCurrent() {
        HomeScreen screen = this.getPendingScreen();
        // Wraps the pending home screen together with parts from dialogCallbacks into a swap
        // screen and switches to it.
        ScreenSwap swap = new ScreenSwap(screen, this.dialogCallbacks.content, this.dialogCallbacks.overlay, this.dialogCallbacks.listeners, this.dialogCallbacks.sections, this.dialogCallbacks.extras);
        this.navigateTo(swap);
    }

    public final boolean reshowCurrent() {
        // Returns false when the pending screen is already current.
        return this.navigateTo(this.getPendingScreen());
    }

    public final void requestRefresh(boolean bl) {
        ScreenStack stack = this.screenStack;
        // With no listeners on the stack's content holder, a refresh is posted to the overlay to
        // run later. Otherwise an update built from the current stack state is applied at once and
        // a follow-up is scheduled.
        boolean bl2 = !((AppWidgetHolder) stack.content).listeners.isEmpty();
        if (!bl2) {
            ScreenRefresh refresh = new ScreenRefresh(1, stack);
            stack.overlay.post(refresh);
        } else {
            StackState state = stack.items;
            stack.apply(new ScreenUpdate(bl, state.content, state.overlay));
            ((RefreshScheduler) stack.sections).schedule(8L);
        }
    }


    /**
     * An empty adapter takes the new list as one insert. bl forces a full remove-then-insert.
     * Otherwise the old and new lists are diffed and only the differences are dispatched. For
     * example, 3 old items with bl true give notifyRemoved(0, 3) and then notifyInserted(0,
     * list.size()).
     */
    public final void setItems(List list, boolean bl) {
        ScreenAdapter screenAdapter = this.adapter;
        boolean bl3 = !screenAdapter.items.isEmpty();
        ItemChangeNotifier listUpdateCallback = screenAdapter.listUpdateCallback;
        if (!bl3) {
            screenAdapter.items = list;
            listUpdateCallback.notifyInserted(0, list.size());
        } else if (bl) {
            // Removal is notified before items is swapped, so the count reported is the old list's
            // size.
            listUpdateCallback.notifyRemoved(0, screenAdapter.items.size());
            screenAdapter.items = list;
            listUpdateCallback.notifyInserted(0, list.size());
        } else {
            DiffCallback diffCallback = new DiffCallback(screenAdapter.items, list);
            screenAdapter.dispatchDiff(list, CoroutineLauncher.computeDiff(diffCallback));
        }
    }
}
