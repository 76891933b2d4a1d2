/*
 * Callbacks for home-screen events; only onSearchQuery returns a value (a boolean), and the other
 * four return nothing.
 */
package app.ui;

import java.util.Set;

// Told of home-screen events: app sets changing, a search query, an added item, the shown screen changing or going.
public interface ScreenListener {
    /**
     * The changed apps come as three sets: new, removed and updated.
     */
    void onDataChanged(Set newAppIds, Set removedAppIds, Set updatedAppIds);

    boolean onSearchQuery(SearchBar searchBar, CharSequence query);

    void onItemAdded(ComponentKey key, ItemDetails details, boolean userAdded);

    void onScreenChanged(ScreenEvent event);

    void onScreenDetached();
}
