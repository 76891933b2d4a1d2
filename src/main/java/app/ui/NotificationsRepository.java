package app.ui;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

// Notification counts per package, used for badges.
public final class NotificationsRepository {
    public final HashMap<String, Integer> counts = new HashMap<>();
    public final MutableLiveData<Map<String, Integer>> changes = new MutableLiveData<>();

    public final synchronized void setCount(String packageName, int count) {
        if (count <= 0) {
            counts.remove(packageName);
        } else {
            counts.put(packageName, count);
        }
        changes.postValue(new HashMap<>(counts));
    }

    public final synchronized int count(String packageName) {
        Integer count = counts.get(packageName);
        return count == null ? 0 : count;
    }
}
