package dralalio.launcher.widget.stack;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// The widget stack layout for spoken feedback: moving accessibility focus to a widget scrolls its
// page fully into view.
public class AccessibleWidgetStackLayoutManager extends WidgetStackLayoutManager {
    public AccessibleWidgetStackLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        int position = getPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
        }
        scrollToPositionWithOffset(position, 0);
        return true;
    }
}
