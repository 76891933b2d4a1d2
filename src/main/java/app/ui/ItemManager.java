/*
 * Keeps the launcher's in-memory item model: app shortcuts in an array indexed by app id (slots),
 * workspace feed items, and resizable home widgets (hotseatItems). All three are built from a
 * database snapshot by populate, which runs when the object is constructed. Lookups go through
 * findItem, which picks a source by span type; a workspace item missing from memory is read from
 * the database, but only off the main thread. Most accessors and mutators are synchronized on the
 * instance, and the two lists are updated by binary search with the FeedSorter, which relies on
 * them staying ordered by it. Widget changes are written to the Widget table before widgetsChanged
 * is posted.
 */
package app.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ItemManager implements PromptHandler, CreditsScreenState, HomeGridStore {
   /**
    * Replaced wholesale by populate; afterwards changed only through updateHotseatItem and
    * removeFromHotseat.
    */
   public ArrayList hotseatItems;
   public final HotseatFactory hotseatFactory;
   public static final ItemManagerCompanion Companion = new ItemManagerCompanion();
   public final AppCoroutineScope dbHelperProvider;
   public final Database database;
   public final GridInfo gridInfo;
   public final Object lock;
   public final IntegrationEventBus eventBus;
   public final ExpiringCache cache;
   public final ItemFactory itemFactory;
   public final TransitionAnimator widgetLookup;
   public final ArrayList pending;
   public final SharedPreferences prefs;
   /**
    * Null means stale; getSortedItems rebuilds it and invalidateSortCache clears it.
    */
   public ArrayList sortedCache;
   public final ActionBarHelper settings;
   public final FeedSorter sorter;
   /**
    * Index is the app id; a null entry is an id with no app or a slot cleared by clearSlot.
    */
   public ShortcutItem[] slots;
   public ArrayList workspaceItems;
   // Told when home's widgets (hotseatItems) were added, removed, changed or resized.
   public final MutableLiveData<Object> widgetsChanged = new MutableLiveData<>();

   public ItemManager(LauncherDbSnapshot snapshot, GridInfo gridInfo, ItemFactory itemFactory, HotseatFactory hotseatFactory, TransitionAnimator widgetLookup, ActionBarHelper settings, IntegrationEventBus eventBus, Database database, SharedPreferences prefs, AppCoroutineScope dbHelperProvider, TimeSource timeSource) {
      super();
      this.gridInfo = gridInfo;
      this.itemFactory = itemFactory;
      this.hotseatFactory = hotseatFactory;
      this.widgetLookup = widgetLookup;
      this.settings = settings;
      this.eventBus = eventBus;
      this.database = database;
      this.prefs = prefs;
      this.dbHelperProvider = dbHelperProvider;
      this.lock = new Object();
      this.cache = new ExpiringCache(timeSource, 30, 300000L);
      this.sorter = new FeedSorter(6);
      this.pending = new ArrayList();
      // Must run last, because populate reads gridInfo, itemFactory, hotseatFactory, settings and
      // eventBus, which are set above.
      this.populate(snapshot);
   }

   /**
    * Returns a copy so callers can iterate it after the lock is released while updateItem keeps
    * changing the original.
    */
   public final synchronized ArrayList copyWorkspaceItems() {
      return new ArrayList(this.workspaceItems);
   }

   /**
    * Not synchronized itself; findItems and lookupItem call it under the instance lock. Type 0
    * indexes slots, 1 searches widgets by key id, 2 searches workspace items and then the
    * database, and 6 with a nonzero id asks widgetLookup. Example: type 0 with id 5 and four slots
    * returns null instead of throwing.
    */
   public final IconItem findItem(WidgetSpan span, boolean enabledOnly) {
      int type = span.type;
      int id = span.id;
      IconItem item;
      if (type == 0) {
         if (id < this.slots.length) {
            item = this.slots[id];
         } else {
            item = null;
         }
      } else if (type == 1) {
         item = null;
         Iterator iterator = this.hotseatItems.iterator();
         while (iterator.hasNext()) {
            ResizableWidget widget = (ResizableWidget) iterator.next();
            if (widget.key.id == id) {
               item = widget;
               break;
            }
         }
      } else if (type == 2) {
         item = null;
         Iterator iterator = this.workspaceItems.iterator();
         while (iterator.hasNext()) {
            VisibleFeedItem feedItem = (VisibleFeedItem) iterator.next();
            if (feedItem.key.id == id) {
               item = feedItem;
               break;
            }
         }

         // On the main thread a workspace miss stays null; elsewhere an SQLException is reported
         // and treated as not found.
         if (item == null) {
            Looper mainLooper = Looper.getMainLooper();
            // the database is only queried off the main thread
            if (!CoroutineLauncher2.areEqual(Looper.myLooper(), mainLooper)) {
               ItemRecord dbItem;
               try {
                  dbItem = this.database.itemDao().getItem(id);
               } catch (SQLException e) {
                  ErrorReporter.report(e);
                  dbItem = null;
               }

               if (dbItem != null) {
                  item = this.itemFactory.create(dbItem);
               }
            }
         }
      } else if (type == 6 && id != 0) {
         item = (IconItem) this.widgetLookup.getIcon(id);
      } else {
         item = null;
      }

      // With enabledOnly false any found item is returned; with true a disabled one becomes null.
      return item != null && (item.isEnabled() || !enabledOnly) ? item : null;
   }

   /**
    * Keeps app-id order and skips empty, disabled or hidden slots.
    */
   public final synchronized ArrayList getEnabledSlotItems() {
      ShortcutItem[] slots = this.slots;
      ArrayList items = new ArrayList();
      for (ShortcutItem slot : slots) {
         if (slot != null && slot.isEnabled() && slot.isVisible()) {
            items.add(slot);
         }
      }

      return items;
   }

   public final Object loadAllAsync(TaskContinuation continuation) {
      return CoroutineLauncher2.withContext(DispatcherPool.IO, new LoadAllCoroutine(this, null), continuation);
   }

   public final Object loadAsync(int count, Action action, TaskContinuation continuation) {
      return (new LoadItemsCoroutine(this)).invoke(count, action, continuation);
   }

   public final void populate(LauncherDbSnapshot snapshot) {
      // The slot array is sized by the highest app id, so every app.id must lie in 0..maxAppId
      // or the store below throws.
      this.slots = new ShortcutItem[snapshot.maxAppId + 1];
      int channelCount = 0;

      for (AppRecord app : snapshot.apps) {
         this.slots[app.id] = new ShortcutItem(app, this.gridInfo.environment, this.gridInfo.drawableFactory);
         int flags = app.flags;
         // An app counts only when bit 16 is set and both bits of 768 (256 and 512) are clear;
         // flags 16 counts, flags 272 does not.
         if ((flags & 16) == 16 && (flags & 768) == 0) {
            channelCount += app.id;
         }
      }

      Long multiplier = (Long) this.settings.getFlag("channel_multiplier");
      // The multiplier defaults to 1 when the flag is absent. Qualifying apps with ids 3 and 4 and
      // a multiplier of 2 give (3 + 4) * 2 = 14 update calls.
      int dispatchCount = channelCount * (multiplier != null ? (int) multiplier.longValue() : 1);
      for (int i = 0; i < dispatchCount; i++) {
         this.eventBus.update(ScreenKind.CHANNEL_VERSION, this);
      }

      ArrayList widgets = new ArrayList();
      for (ShortcutRecord record : snapshot.shortcuts) {
         widgets.add(this.itemFactory.create(record));
      }

      // Snapshot order is kept here; nothing sorts the list at this point.
      this.workspaceItems = widgets;
      ArrayList hotseat = new ArrayList();
      for (WidgetRecord record : snapshot.widgets) {
         hotseat.add(new ResizableWidget(toWidgetParams(record), this.hotseatFactory.host));
      }

      this.hotseatItems = hotseat;
      // postValue delivers later on the main thread, and values posted before delivery collapse to
      // the last one.
      this.widgetsChanged.postValue(hotseat);
   }

   // A Widget table row in the form the widget items are built from.
   private static WidgetParams toWidgetParams(WidgetRecord record) {
      // The user serial is not a constructor argument, so it is set afterwards.
      WidgetParams params = new WidgetParams(record.id, record.packageName, record.className, record.widgetId, record.timeStamp, record.alignment,
            record.label, record.normalizedLabel, record.sectionLabel, record.width, record.height, record.flags);
      params.userSerial = record.user;
      return params;
   }

   @Override
   public final ConfirmDialog createDialog(ScreenKind kind, CardContext context) {
      // The key joins, for each non-empty slot, its key hash and the absolute hashes of its
      // component and payload.
      StringBuilder key = new StringBuilder();
      // Only the first 30 slots feed the key; empty slots among them are skipped.
      for (ShortcutItem slot : (List<ShortcutItem>) CollectionUtils.take(ArrayUtils.asList(this.slots), 30)) {
         if (slot == null) {
            continue;
         }

         key.append(slot.key.hashCode());
         key.append(Math.abs(slot.parent.component.hashCode()));
         key.append(Math.abs(slot.payload.hashCode()));
      }

      return CardBuilder.build$default((CardBuilder) context.builder, context, 0, key, 0, "", 0, null, CardStyle.DEFAULT, 234);
   }

   /**
    * Keeps span order and drops misses; the lock is held across every lookup, including any
    * database read.
    */
   public final synchronized ArrayList findItems(ArrayList spans, boolean enabledOnly) {
      ArrayList items = new ArrayList();
      Iterator iterator = spans.iterator();

      while (iterator.hasNext()) {
         IconItem item = this.findItem((WidgetSpan) iterator.next(), enabledOnly);
         if (item != null) {
            items.add(item);
         }
      }

      return items;
   }

   @Override
   public final boolean isEnabled(ScreenKind kind) {
      // Every kind is reported as enabled.
      return true;
   }

   /**
    * An index past the end is ignored; a negative one throws.
    */
   public final synchronized void clearSlot(int index) {
      ShortcutItem[] slots = this.slots;
      if (index < slots.length) {
         slots[index] = null;
      }
   }

   /**
    * Later puts with an equal key replace the value but keep the first insertion position, so
    * database items win over slots and widgets with the same key. The database read runs on the
    * calling thread.
    */
   public final synchronized LinkedHashMap getAllItemsById() {
      LinkedHashMap items = new LinkedHashMap();
      for (ShortcutItem slot : this.slots) {
         if (slot != null) {
            items.put(slot.key, slot);
         }
      }

      Iterator iterator = this.hotseatItems.iterator();
      while (iterator.hasNext()) {
         IconItem widget = (ResizableWidget) iterator.next();
         items.put(widget.key, widget);
      }

      for (ItemRecord dbItem : this.database.itemDao().getAllItems()) {
         IconItem item = this.itemFactory.create(dbItem);
         items.put(item.key, item);
      }

      return items;
   }

   public final synchronized ArrayList getItemsByComponent(ComponentKey component) {
      ArrayList items = new ArrayList(4);
      for (ShortcutItem slot : this.slots) {
         // Matches by equality of the slot's parent with component; the isEnabled result is not
         // used, so disabled slots are included.
         if (slot != null && CoroutineLauncher2.areEqual(slot.parent, component)) {
            slot.isEnabled();
            items.add(slot);
         }
      }

      return items;
   }

   /**
    * Returns the current copy of the item, disabled or not, or the given item when no copy is
    * found.
    */
   public final IconItem resolveItem(IconItem item) {
      IconItem resolved = this.lookupItem(item.key, false);
      return resolved != null ? resolved : item;
   }

   public final synchronized void updateHotseatItem(ResizableWidget widget) {
      // An entry that compares equal under the sorter is replaced; otherwise the widget is
      // inserted where the order is kept.
      int index = ListUtils.binarySearch(this.hotseatItems, widget, this.sorter);
      if (index >= 0) {
         this.hotseatItems.set(index, widget);
      } else {
         // a negative result encodes the insertion point
         if (index < 0) {
            index = -(index + 1);
         }

         this.hotseatItems.add(index, widget);
      }
   }

   public final synchronized void updateItem(VisibleFeedItem item) {
      int index = ListUtils.binarySearch(this.workspaceItems, item, this.sorter);
      // Persistable items are inserted or replaced; a non-persistable one is removed if present
      // and must be the same item, else IllegalStateException is thrown after it has already been
      // removed.
      if (item.isPersistable()) {
         if (index >= 0) {
            this.workspaceItems.set(index, item);
         } else {
            // a negative result encodes the insertion point
            if (index < 0) {
               index = -(index + 1);
            }

            this.workspaceItems.add(index, item);
         }
      } else if (index >= 0) {
         VisibleFeedItem removed = (VisibleFeedItem) this.workspaceItems.remove(index);
         if (!CoroutineLauncher2.areEqual(removed, item)) {
            throw new IllegalStateException("Check failed.".toString());
         }
      }
   }

   public final synchronized IconItem lookupItem(WidgetSpan span, boolean enabledOnly) {
      return this.findItem(span, enabledOnly);
   }

   public final synchronized void removeFromHotseat(int id) {
      ListFilters.filterInPlace(this.hotseatItems, new IdFilter(id, 5), true);
   }

   @Override
   public final List<ResizableWidget> getHotseatItems() {
      // Returns the live list, not a copy, without taking the lock.
      return this.hotseatItems;
   }

   // Stores a widget bound under appWidgetId for user (a profile's serial) and places it on home, at its provider's minimum height.
   public final ResizableWidget addWidget(int appWidgetId, AppWidgetProviderInfo info, long user, String label) {
      // minHeight is in pixels; dividing by density gives dp, so 330 px at density 2.75 gives 120.
      int heightDp = Math.round(info.minHeight / this.hotseatFactory.host.context.getResources().getDisplayMetrics().density);
      // The id is 0 until the insert below returns the row id.
      WidgetParams params = new WidgetParams(0, info.provider.getPackageName(), info.provider.getClassName(), appWidgetId, System.currentTimeMillis(), 0,
            label, LabelConverters.toNormalizedLabel(label), label, 100, heightDp, 0);
      params.userSerial = user;
      // The row id from the insert is narrowed from long to int.
      params.id = (int) this.database.widgetDao().insert(params);
      ResizableWidget widget = new ResizableWidget(params, this.hotseatFactory.host);
      // The widget is inserted in sorter order before observers are told.
      this.updateHotseatItem(widget);
      this.widgetsChanged.postValue(widget);
      return widget;
   }

   public final void removeWidget(ResizableWidget widget) {
      // The row is deleted before the in-memory copy, and observers receive the removed widget.
      this.database.widgetDao().delete(widget.key.id);
      this.removeFromHotseat(widget.key.id);
      this.widgetsChanged.postValue(widget);
   }

   // Runs change on a transaction over the Widget table (off the main thread), then tells home.
   @Override
   public final Object dispatch(int flags, Action change, kotlin.coroutines.Continuation continuation) {
      // Each update writes the row and then re-inserts a fresh widget in sorter order; observers
      // receive the change action itself, once, after all of its updates.
      return CoroutineLauncher2.withContext(DispatcherPool.IO, (scope, completion) -> {
         change.invoke(new ItemTransaction() {
            @Override
            public void update(WidgetParams params) {
               database.widgetDao().update(params);
               updateHotseatItem(new ResizableWidget(params, hotseatFactory.host));
            }

            @Override
            public Object create(ShortcutRecord record) {
               throw new UnsupportedOperationException("Shortcuts are not stored through the home grid");
            }
         });
         this.widgetsChanged.postValue(change);
         return kotlin.Unit.INSTANCE;
      }, continuation);
   }

   public final synchronized void removeFromWorkspace(int id) {
      ListFilters.filterInPlace(this.workspaceItems, new IdFilter(id, 4), true);
   }

   public final synchronized void invalidateSortCache() {
      // The next getSortedItems call rebuilds the list.
      this.sortedCache = null;
   }

   /**
    * Returns the cached list itself, so every caller shares one instance until invalidation. The
    * order uses the smart comparator unless the SMART_SORT preference is false.
    */
   public final synchronized List getSortedItems() {
      ArrayList cached = this.sortedCache;
      if (cached != null) {
         return cached;
      }

      ArrayList slotItems = this.getEnabledSlotItems();
      ArrayList workspace = this.copyWorkspaceItems();
      ArrayList sorted = new ArrayList(slotItems.size() + workspace.size());
      sorted.addAll(slotItems);
      for (VisibleFeedItem item : (ArrayList<VisibleFeedItem>) workspace) {
         if (item.isVisible()) {
            sorted.add(item);
         }
      }

      Collections.sort(sorted, this.prefs.getBoolean("dralalio.launcher.key.SMART_SORT", true) ? IconItem.SMART_COMPARATOR : IconItem.DEFAULT_COMPARATOR);
      this.sortedCache = sorted;
      return sorted;
   }

   /**
    * Same rule as findItem with type 0, but taken under the lock.
    */
   public final synchronized ShortcutItem getItemAt(int index, boolean enabledOnly) {
      ShortcutItem[] slots = this.slots;
      ShortcutItem item;
      if (index >= slots.length) {
         item = null;
      } else {
         item = slots[index];
      }

      return item != null && (item.isEnabled() || !enabledOnly) ? item : null;
   }
}
