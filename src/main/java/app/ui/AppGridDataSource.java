/*
 * Receives app lists from the repository's observable and fans them out: each change replaces
 * items and then calls onItemsChanged on every registered grid.
 */
package app.ui;

import android.content.pm.LauncherActivityInfo;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

// The apps shown by the grid; listeners hear when the list changes.
public final class AppGridDataSource implements Observer<List<LauncherActivityInfo>> {
    public final ListenerSet<AppGrid> listeners = new ListenerSet<>();
    public List<LauncherActivityInfo> items = Collections.emptyList();

    @Override
    public void onChanged(List<LauncherActivityInfo> apps) {
        // The copy keeps later changes to the emitted list out of items, and a null emission
        // becomes an empty list.
        items = apps == null ? Collections.emptyList() : new ArrayList<>(apps);
        listeners.dispatch(grid -> {
            grid.onItemsChanged();
            return Unit.INSTANCE;
        });
    }
}
