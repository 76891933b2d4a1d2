// Stand-in for the remote flags service (the app's backend config, not available here): no remote flag is set; refresh only tells the listeners.
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionBarHelperImpl implements ActionBarHelper {
    public final CopyOnWriteArrayList<RefreshListener> refreshListeners = new CopyOnWriteArrayList<>();

    @Override
    public void refresh(boolean force) {
        for (RefreshListener listener : refreshListeners) {
            listener.refresh();
        }
    }

    @Override
    public Object getFlag(String key) {
        return null;
    }
}
