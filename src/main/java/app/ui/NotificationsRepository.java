/*
 * Keeps posted notifications in a map by key and publishes a copied snapshot to LiveData after
 * each change; lookups filter by app and then sort.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The posted notifications by key, as the notification listener hands them in; home shows each
// app's on its item.
public final class NotificationsRepository {
    /**
     * Guarded by the instance lock, since all three methods are synchronized.
     */
    public final HashMap<String, NotificationItem> items = new HashMap<>();
    public final MutableLiveData<Map<String, NotificationItem>> changes = new MutableLiveData<>();

    public final synchronized void post(NotificationItem item) {
        items.put(item.getKey(), item);
        // postValue gets a copy, so observers never see the map change while they read it. Posting
        // an existing key again replaces its entry.
        changes.postValue(new HashMap<>(items));
    }

    public final synchronized void remove(String key) {
        // An unknown key changes nothing and posts no update.
        if (items.remove(key) != null) {
            changes.postValue(new HashMap<>(items));
        }
    }

    // The notifications of an app (package and user) in the items' own order, highest priority first.
    public final synchronized List<NotificationItem> of(String packageName, Object user) {
        List<NotificationItem> list = new ArrayList<>();
        for (NotificationItem item : items.values()) {
            if (item.componentKey.packageName.equals(packageName) && item.componentKey.user.equals(user)) {
                list.add(item);
            }
        }
        // Sorting uses NotificationItem's natural ordering, so the items must be Comparable.
        Collections.sort(list);
        return list;
    }
}
