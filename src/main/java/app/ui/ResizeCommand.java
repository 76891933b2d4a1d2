/*
 * Reads the target index from the host value in Koin's root scope, collects the resizable widgets
 * the holder placed, and resizes the one at that index. placedWidgets and resize are static, so
 * ResizeXCommand uses them for every widget. The outcome, or a no-widget message, is shown as a
 * toast.
 */
package app.ui;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

// "resize.i.h": sets the placed widget at position i (the host's index) to h dp high.
public final class ResizeCommand extends SecretCommand {
    public final CoroutineScope2 widgets;
    public final int heightDp;

    public ResizeCommand(SecretCommandHandler handler, CoroutineScope2 widgets, int heightDp, ResultListener2 completion) {
        super(handler, completion);
        this.widgets = widgets;
        this.heightDp = heightDp;
    }

    @Override
    protected Object run() {
        AppPreferences host = (AppPreferences) handler.getKoin().scopeRegistry.rootScope
                .get(null, ClassMapping.kotlinClass(HostHolder.class), null);
        List<ResizableWidget> placed = placedWidgets(widgets);
        String text;
        // Any index outside 0 to size-1 gives the message instead of a lookup; with 2 widgets
        // placed, index 2 shows "no widget at 2 (2 placed)".
        if (host.index < 0 || host.index >= placed.size()) {
            text = "/resize: no widget at " + host.index + " (" + placed.size() + " placed)";
        } else {
            text = "/resize: " + resize(handler, placed.get(host.index), heightDp);
        }
        Toast.makeText(handler.context, text, Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    // The resizable widgets the holder has placed, in placing order.
    static List<ResizableWidget> placedWidgets(CoroutineScope2 holder) {
        List<ResizableWidget> placed = new ArrayList<>();
        // The cast means the holder must be an AppWidgetHolder, and entries of its widget list
        // that are not ResizableWidget are skipped.
        for (Object widget : ((AppWidgetHolder) holder).widgets) {
            if (widget instanceof ResizableWidget) {
                placed.add((ResizableWidget) widget);
            }
        }
        return placed;
    }

    // Sets the widget's height (fitted into its allowed heights) and says the height it got.
    static String resize(SecretCommandHandler handler, ResizableWidget widget, int heightDp) {
        // The allowed heights are known only once the widget was sized for its provider.
        if (widget.widgetSize == null) {
            return widget.label + ": not sized yet";
        }
        float density = handler.context.getResources().getDisplayMetrics().density;
        // The dp value becomes pixels, so 100 dp at density 2.75 asks for 275 px.
        widget.setHeight(Math.round(heightDp * density));
        // Home shows the widget at its new height, which is stored for when home's items are read again.
        ItemManager items = (ItemManager) handler.getKoin().scopeRegistry.rootScope.get(null, ClassMapping.kotlinClass(ItemManager.class), null);
        // Read back from widget.height, so the reported and stored dp reflect the height the
        // widget actually took; 275 px at density 2.75 gives 100 dp again.
        int heightDpShown = Math.round(widget.height / density);
        // Both the stored height and the posted widget follow setHeight. An unsized widget has
        // already returned above and is neither stored nor posted.
        items.database.widgetDao().updateHeight(widget.key.id, heightDpShown);
        items.widgetsChanged.postValue(widget);
        return widget.label + ": " + heightDpShown + " dp";
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new ResizeCommand(handler, widgets, heightDp, completion);
    }
}
