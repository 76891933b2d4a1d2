/*
 * Holds an ordered set of IconItem entries for one feed, identified by a code and a kind, and
 * exposes them through the Collection interface. Every change builds a fresh list instead of
 * editing the old one, works out which items were added and removed, and goes through
 * commitChange. commitChange checks each item's key and stores the list, sorted when a comparator
 * exists, in items, while snapshotRef keeps the unsorted one. It then tells the FeedUpdater and
 * removes the same removed items from any child feeds. onItemsChanged lets outside item updates
 * replace or drop entries by key.
 */
package app.ui;

public class FeedList implements app.ui.ItemChangeListener, java.util.Collection, app.ui.FeedCollection {
    /**
     * Together with kind, this is the only state that equals and hashCode look at; it is also the
     * number shown in toString.
     */
    public final int code;
    /**
     * When null, items keeps the order it was given in.
     */
    public final java.util.Comparator comparator;
    public final int kind;
    /**
     * This class replaces the list whole on each change rather than editing it, so a caller
     * holding the old list keeps a stable view.
     */
    public java.util.List<IconItem> items;
    /**
     * Holds the last committed list as it was passed in, before sorting; getSnapshot reads it from
     * here.
     */
    public final java.util.concurrent.atomic.AtomicReference snapshotRef;
    public final app.ui.FeedUpdater updater;
    /**
     * Feeds that must also lose whatever this feed removes; null means there are none.
     */
    public java.util.List<? extends app.ui.FeedList> childFeeds;

    public FeedList(app.ui.FeedUpdater feedUpdater, int n, int n2, java.util.List list, java.util.Comparator comparator) {
        this.updater = feedUpdater;
        this.code = n;
        this.kind = n2;
        this.comparator = comparator;
        // Sorting only affects items; snapshotRef on the next line keeps the unsorted list.
        this.items = comparator != null ? app.ui.CollectionUtils.sorted(list, comparator) : list;
        this.snapshotRef = new java.util.concurrent.atomic.AtomicReference<>(list);
    }

    // Bit 8 of the mask selects an empty list, bit 0x10 selects no comparator.
    public FeedList(app.ui.FeedUpdater feedUpdater, int n, int n2, java.util.List list, app.ui.ItemComparator itemComparator, int mask) {
        // Example: mask 0x18 sets both bits, giving an empty list and a null comparator, so the
        // feed starts empty and keeps insertion order.
        this(feedUpdater, n, n2, (mask & 8) != 0 ? app.ui.EmptyList.INSTANCE : list, (mask & 0x10) != 0 ? null : itemComparator);
    }

    /**
     * Shared commit path for addAll, removeAll and retainAll, with both the force flag and the
     * equality flag false.
     */
    public static void applyChange(FeedList feedList, java.util.List list, java.util.List list2, java.util.List list3, java.util.List list4) {
        feedList.commitChange(list, list2, list3, list4, false, false);
    }

    /**
     * Replaces the whole content with list; z forces a commit and notification even when list
     * equals the current one.
     */
    public final void updateItems(java.util.List list, boolean z) {
        java.util.List<IconItem> current = this.items;
        if (z || !app.ui.ObjectUtils.areEqual(current, list)) {
            java.util.List newItems = app.ui.CollectionUtils.toList(list);
            // Added is the new list minus the current set, and removed is the reverse; for current
            // [a, b] and list [b, c] that gives added [c] and removed [a]. The last flag is true
            // only on a forced commit of an equal list.
            commitChange(current, newItems, app.ui.CollectionUtils.minus(newItems, app.ui.CollectionUtils.toSet(current)), app.ui.CollectionUtils.minus(current, app.ui.CollectionUtils.toSet(newItems)), z, app.ui.ObjectUtils.areEqual(current, list));
        }
    }

    // Drops removed items and swaps in updated ones matched by key.
    @Override // app.ui.ItemChangeListener
    public final void onItemsChanged(java.util.Set set, java.util.Set set2, java.util.Set set3) {
        // With nothing updated and nothing removed no item can change, so no copy is built.
        if (set2.isEmpty() && set3.isEmpty()) {
            return;
        }
        java.util.List<IconItem> current = this.items;
        java.util.ArrayList arrayList = new java.util.ArrayList(current.size());
        boolean z = false;
        for (final IconItem iconItem : current) {
            // A removed item is left out of the copy and marks the list as changed.
            if (set3.contains(iconItem)) {
                z = true;
            } else {
                // Linear scan for the first updated item with the same key; matching is by key,
                // not by equals.
                java.util.Iterator it = set2.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (app.ui.ObjectUtils.areEqual(iconItem.key, ((IconItem) match).key)) {
                        break;
                    }
                }
                IconItem iconItem2 = (IconItem) match;
                // No updated item carries this key, so the current item stays as it is.
                if (iconItem2 == null) {
                    iconItem2 = iconItem;
                }
                // Only a different instanceNumber counts as a change; with the same number the
                // matched object still goes into the copy but does not on its own trigger a
                // commit.
                boolean z2 = iconItem2.instanceNumber != iconItem.instanceNumber;
                if (z2) {
                    z = true;
                }
                // Kept when unchanged; a replacement is dropped only when it is a VisibleFeedItem
                // whose isVisible returns false.
                if (true ^ z2 || (!(iconItem2 instanceof app.ui.VisibleFeedItem) || ((app.ui.VisibleFeedItem) iconItem2).isVisible())) {
                    arrayList.add(iconItem2);
                }
            }
        }
        if (z) {
            // Forced so the commit happens even if the copy ends up equal to the current list.
            updateItems(arrayList, true);
        }
    }

    /**
     * Follows the addAll rules, so it returns false when the item is already present.
     */
    public boolean addItem(IconItem iconItem) {
        return addAll(java.util.Collections.singletonList(iconItem));
    }

    @Override // java.util.Collection
    public boolean add(Object obj) {
        return addItem((IconItem) obj);
    }

    @Override // java.util.Collection
    public boolean addAll(java.util.Collection collection) {
        java.util.List<IconItem> current = this.items;
        java.util.ArrayList arrayList = new java.util.ArrayList();
        for (Object obj : collection) {
            // Membership is checked against the current list only, so an item given twice in the
            // argument is kept twice.
            if (!current.contains((IconItem) obj)) {
                arrayList.add(obj);
            }
        }
        java.util.List newItems = app.ui.CollectionUtils.toList(arrayList);
        // Nothing new means no commit and no notification.
        if (newItems.isEmpty()) {
            return false;
        }
        // Only the new items are reported as added, and the removed list is empty.
        applyChange(this, current, app.ui.CollectionUtils.plus(newItems, current), newItems, app.ui.EmptyList.INSTANCE);
        return true;
    }

    @Override // java.util.Collection
    public final void clear() {
        // Every current item matches, so removeAll reports all of them as removed and child feeds
        // lose them too.
        removeAll(this.items);
    }

    /**
     * Takes the old list, the new list, the added items, the removed items, the force flag and
     * whether old and new were equal; callers compute all of these.
     */
    public void commitChange(java.util.List list, java.util.List list2, java.util.List list3, java.util.List list4, boolean z, boolean z2) {
        // Keys are checked before any state changes, so if validateKey throws, items, the snapshot
        // and the updater are left untouched.
        for (IconItem iconItem : (java.util.List<IconItem>) list2) {
            iconItem.validateKey();
        }
        java.util.Comparator comparator = this.comparator;
        this.items = comparator != null ? app.ui.CollectionUtils.sorted(list2, comparator) : list2;
        this.snapshotRef.set(list2);
        // Runs after both stores, so the updater already sees the new content through this feed.
        this.updater.onFeedChanged(this, list, list2, list3, list4, z, z2);
        // Removals cascade to child feeds, and through their own commitChange on to their
        // children; a child holding none of the items returns without committing.
        if (!list3.isEmpty()) {
            java.util.List<? extends app.ui.FeedList> list5 = this.childFeeds;
            if (list5 != null) {
                for (FeedList feedList : list5) {
                    feedList.removeAll(list3);
                }
            }
        }
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Anything that is not an IconItem is reported as absent.
        return (obj instanceof IconItem) && this.items.contains((IconItem) obj);
    }

    @Override // java.util.Collection
    public final boolean containsAll(java.util.Collection collection) {
        return this.items.containsAll(collection);
    }

    /**
     * Items are ignored, so two feeds with the same code and kind are equal whatever they hold.
     */
    public final boolean equals(Object obj) {
        app.ui.FeedList other = obj instanceof FeedList ? (FeedList) obj : null;
        return other != null && this.code == other.code && this.kind == other.kind;
    }

    public final java.util.List getSnapshot() {
        java.util.List snapshot = (java.util.List) this.snapshotRef.get();
        // A null snapshot reads as an empty list.
        return snapshot == null ? app.ui.EmptyList.INSTANCE : snapshot;
    }

    public final int hashCode() {
        // Matches equals; for code 4 and kind 0 this gives 124.
        return (this.code * 31) + this.kind;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override // java.util.Collection
    public final java.util.Iterator iterator() {
        return new app.ui.MultiTypeIterator(1, this);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        // An argument that is not an IconItem returns false without a commit.
        return obj instanceof IconItem ? removeAll(java.util.Collections.singletonList((IconItem) obj)) : false;
    }

    @Override // java.util.Collection
    public final boolean removeAll(java.util.Collection collection) {
        java.util.List<IconItem> current = this.items;
        // An empty feed has nothing to lose.
        if (current.isEmpty()) {
            return false;
        }
        java.util.ArrayList removed = new java.util.ArrayList();
        for (IconItem iconItem : current) {
            if (collection.contains(iconItem)) {
                removed.add(iconItem);
            }
        }
        // No match means no commit, which is what stops cascades into child feeds that lack the
        // items.
        if (removed.isEmpty()) {
            return false;
        }
        // Survivors keep the order of items, which is the sorted order when a comparator exists.
        java.util.ArrayList remaining = new java.util.ArrayList();
        for (IconItem iconItem : current) {
            if (!removed.contains(iconItem)) {
                remaining.add(iconItem);
            }
        }
        applyChange(this, current, remaining, app.ui.EmptyList.INSTANCE, removed);
        return true;
    }

    @Override // java.util.Collection
    public final boolean retainAll(java.util.Collection collection) {
        java.util.List<IconItem> current = this.items;
        if (current.isEmpty()) {
            return false;
        }
        java.util.ArrayList dropped = new java.util.ArrayList();
        for (IconItem iconItem : current) {
            if (!collection.contains(iconItem)) {
                dropped.add(iconItem);
            }
        }
        // When everything is retained there is nothing to commit.
        if (dropped.isEmpty()) {
            return false;
        }
        java.util.ArrayList kept = new java.util.ArrayList();
        for (IconItem iconItem : current) {
            if (collection.contains(iconItem)) {
                kept.add(iconItem);
            }
        }
        applyChange(this, current, kept, app.ui.EmptyList.INSTANCE, dropped);
        return true;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.items.size();
    }

    public final java.lang.String toString() {
        java.lang.String name;
        int i = this.code;
        int i2 = this.kind;
        // Kind 0 marks static feeds named by code, and kinds 1 to 3 get a type label with the
        // code. Any other kind prints as FeedImpl(kind|code), so kind 5 with code 2 gives
        // FeedImpl(5|2).
        if (i2 != 0) {
            if (i2 == 1) {
                name = app.ui.PreferenceWriter.concat("PopupFeed(", i, ")");
            } else if (i2 == 2) {
                name = app.ui.PreferenceWriter.concat("ContextualFeed(", i, ")");
            } else if (i2 != 3) {
                name = "FeedImpl(" + i2 + "|" + i + ")";
            } else {
                name = app.ui.PreferenceWriter.concat("PopupWidgetFeed(", i, ")");
            }
        } else {
            switch (i) {
                case 1:
                    name = "Media";
                    break;
                case 2:
                    name = "Imported";
                    break;
                case 3:
                // Code 3 has no name of its own and shares the StaticFeed fallback.
                default:
                    name = app.ui.PreferenceWriter.concat("StaticFeed(", i, ")");
                    break;
                case 4:
                    name = "Favorites";
                    break;
                case 5:
                    name = "Home widget";
                    break;
                case 6:
                    name = "Most used";
                    break;
                case 7:
                    name = "Most used blacklist";
                    break;
                case 8:
                    name = "Leisure";
                    break;
                case 9:
                    name = "Blacklist";
                    break;
                case 10:
                    name = "Fab tap action";
                    break;
                case 11:
                    name = "Fab swipe action";
                    break;
            }
        }
        // The full item list is printed, so the output grows with the feed.
        return "F(n=" + name + ", il=" + this.items + ")";
    }

    @Override // java.util.Collection
    public final java.lang.Object[] toArray() {
        return app.ui.CollectionArrays.toArray(this);
    }

    @Override // java.util.Collection
    public final java.lang.Object[] toArray(java.lang.Object[] objArr) {
        return app.ui.CollectionArrays.toTypedArray(this, objArr);
    }
}
