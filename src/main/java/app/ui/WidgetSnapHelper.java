package app.ui;

import androidx.recyclerview.widget.PagerSnapHelper;

// Snaps a widget stack to one page at a time.
public final class WidgetSnapHelper extends PagerSnapHelper {
}
