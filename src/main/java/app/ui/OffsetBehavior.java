package app.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Keeps the position from normal layout and reapplies the stored offsets on top of it after every
 * layout pass.
 */
public abstract class OffsetBehavior extends CoordinatorLayout.Behavior<View> {
  public OffsetHelper offsetHelper;
  public int pendingOffset = 0;

  public OffsetBehavior() {}

  public OffsetBehavior(int i) {
    super();
  }

  /**
   * Run default behavior to layout the children.
   * 
   * @param parent coordinator layout to layout in
   * @param child view in the coordinator layout
   * @param layoutDirection layout direction of the coordinator layout
   */
  public void layoutChild(CoordinatorLayout parent, View child,
      int layoutDirection) {
    // Run the default behavior
    parent.onLayoutChild(child, layoutDirection);
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child,
      int layoutDirection) {
    // Do layout first
    layoutChild(parent, child, layoutDirection);

    // Then apply additional placement logic
    if (offsetHelper == null) {
      offsetHelper = new OffsetHelper(child);
    }
    // Save the layout origin
    OffsetHelper headerScrollingViewBehavior = offsetHelper;
    // The origin is taken after default layout so offsets are applied relative to the fresh
    // position.
    headerScrollingViewBehavior.layoutTop =
        headerScrollingViewBehavior.view.getTop();
    headerScrollingViewBehavior.layoutLeft =
        headerScrollingViewBehavior.view.getLeft();
    // Apply the offsets
    offsetHelper.applyOffsets();

    // An offset requested before layout is applied once and then cleared; a pending value of 0
    // cannot be expressed and is ignored.
    if (pendingOffset != 0) {
      OffsetHelper helper = offsetHelper;
      if (helper.offsetTop != pendingOffset) {
        helper.offsetTop = pendingOffset;
        helper.applyOffsets();
      }
      pendingOffset = 0;
    }

    // Return that the layout was completed
    return true;
  }
}
