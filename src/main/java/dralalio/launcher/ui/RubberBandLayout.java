package dralalio.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.DrawerController;

// Frame around a list that stretches on overscroll; the drawer controller set on it drives the bounce.
public class RubberBandLayout extends FrameLayout {
    public DrawerController drawerController;

    public RubberBandLayout(Context context) {
        super(context);
    }

    public RubberBandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static DrawerController drawerControllerOf(RubberBandLayout layout) {
        return layout.drawerController;
    }
}
