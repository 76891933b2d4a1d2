/*
 * Keeps the host's placed widgets, active items and listeners, plus a main-thread coroutine scope.
 * It also finds which placed widget feed holds a given item.
 */
package app.ui;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import java.util.ArrayList;

// Holds the placed widgets, the items and listeners attached to them, and the AppWidgetManager.
public class AppWidgetHolder implements ConfigHolder, CoroutineScope2 {
    public final AppWidgetManager appWidgetManager;
    public final ArrayList<Object> widgets = new ArrayList<>();
    public final ArrayList<Object> activeItems = new ArrayList<>();
    public final ArrayList<Object> listeners = new ArrayList<>();
    // Scope of the holder's own work, e.g. removing popup widgets.
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    public AppWidgetHolder(Context context) {
        this.appWidgetManager = AppWidgetManager.getInstance(context);
    }

    public void addActiveItem(Object item) {
        // Duplicates are detected with equals, so adding the same item twice keeps one entry. Each
        // add scans the whole list.
        if (!activeItems.contains(item)) {
            activeItems.add(item);
        }
    }

    /**
     * Same duplicate rule as addActiveItem: a listener that is already present is not added again.
     */
    public void addListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // The placed widget feed (a collection) that holds the item, or null; strict makes a miss an error.
    public Object resolve(Object item, boolean strict) {
        // Only widgets that are Collections are searched, in list order, and the first one
        // containing item is returned. With strict false and no match, the result is null.
        for (Object widget : widgets) {
            if (widget instanceof java.util.Collection && ((java.util.Collection<?>) widget).contains(item)) {
                return widget;
            }
        }
        if (strict) {
            throw new IllegalStateException("No widget feed holds " + item);
        }
        return null;
    }
}
