// Stand-in for the remote flags service (the app's backend config, not available here): no remote flag is set unless a test's own call puts it in flags; refresh only tells the listeners.
package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionBarHelperImpl implements ActionBarHelper {
    public final CopyOnWriteArrayList<RefreshListener> refreshListeners = new CopyOnWriteArrayList<>();
    public final Map<String, Object> flags = new ConcurrentHashMap<>();

    @Override
    public void refresh(boolean force) {
        for (RefreshListener listener : refreshListeners) {
            listener.refresh();
        }
    }

    @Override
    public Object getFlag(String key) {
        return flags.get(key);
    }
}
