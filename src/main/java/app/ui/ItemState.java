/*
 * A shared holder for one value published by screen items, together with the preferences, palette,
 * screen stack, navigator and scope it is built with. defaultValue starts null, so reset restores
 * null unless prepare has run first. reset clears the owner and writes the default into current
 * only when the two differ. The section header list is kept twice, in a plain field and in a
 * MutableValue, and isObserved checks only the MutableValue.
 */
package app.ui;

import android.content.SharedPreferences;

// The state shared by the screen items: the current owner's snapshot, or the default value.
public final class ItemState {
    public final SharedPreferences preferences;
    public final ColorPalette2 palette;
    public final ScreenStackController screenStack;
    public final AppNavigator navigator;
    public final CoroutineScope scope;
    // The shared value: the owning item's snapshot, or defaultValue while no item owns it.
    public final MutableValue current = new MutableValue(null);
    public Object defaultValue;
    // True while the screen items ask for the search toolbar to stay shown.
    public final MutableValue visibility = new MutableValue(Boolean.FALSE);
    /**
     * The item currently holding the shared value; reset sets it to null.
     */
    public Object owner;
    /**
     * Starts false, and reset sets it to true.
     */
    public boolean usingDefault;
    // The apps panel's section headers, and their live value for observers.
    public java.util.List items = EmptyList.INSTANCE;
    public final MutableValue liveItems = new MutableValue(EmptyList.INSTANCE);
    // The list the section fast scroller drives, whether it may scroll, and the markers it highlights.
    public SectionListAdapter adapter;
    public boolean enabled = true;
    public MarkerSource markerSource;

    public ItemState(SharedPreferences preferences, ColorPalette2 palette, ScreenStackController screenStack, AppNavigator navigator, CoroutineScope scope) {
        this.preferences = preferences;
        this.palette = palette;
        this.screenStack = screenStack;
        this.navigator = navigator;
        this.scope = scope;
    }

    // Gives the default value its first value (an empty list) before any item publishes.
    public final void prepare() {
        // Only a call that finds defaultValue null assigns it; a default set earlier, of any type,
        // is kept.
        if (defaultValue == null) {
            defaultValue = EmptyList.INSTANCE;
        }
    }

    // Gives the shared value back to its default: no item owns it any more.
    public final void reset() {
        owner = null;
        usingDefault = true;
        // Comparing first skips the write when current already holds the default.
        if (!CoroutineLauncher2.areEqual(current.getValue(), defaultValue)) {
            current.setValue(defaultValue);
        }
    }

    public final boolean isObserved() {
        // Asks the live header value whether it has observers, not current.
        return liveItems.hasObservers();
    }
}
