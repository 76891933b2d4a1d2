package app.ui;

import java.util.Set;

// Told when items change: the added, removed and updated sets.
public interface ItemChangeListener {
    void onItemsChanged(Set added, Set removed, Set updated);
}
