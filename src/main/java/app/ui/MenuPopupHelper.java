/*
 * Shows a MenuBuilder as a popup anchored to a view. The popup is built lazily by getPopup and
 * cached until it is dismissed. A cascading StandardMenuPopup is used when the smaller screen
 * dimension reaches the cascading-menu threshold; otherwise a CompactMenuPopup is used. Callback,
 * modal and gravity are copied into the popup only when it is built, so they must be set before
 * the first getPopup or showAt call to take effect.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import dralalio.launcher.R;


/**
 * Presents a menu as an popup anchored to another view.
 *
 */
public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    /**
     * Cached popup: null until getPopup builds it, and reset to null by onDismiss.
     */
    public PopupMenuWindow popup;
    public final boolean overflow;
    public final int defStyleAttr;
    public final int defStyleRes;
    public MenuPresenter.Callback callback;
    public int gravity;
    public View anchorView;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean modal;
    /**
     * Created once in the constructor and given to every popup built here as its dismiss listener.
     */
    public final DismissListener popupListener;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView,
            boolean overflow) {
        // Uses the overflow menu style attribute with no explicit style resource.
        this(R.attr.actionOverflowMenuStyle, 0, context, anchorView, menu, overflow);
    }

    public MenuPopupHelper(int menuStyleAttr, int menuStyleRes, Context context,
            View anchorView, MenuBuilder menu, boolean overflowOnly) {
        this.gravity = Gravity.START;
        this.popupListener = new DismissListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflow = overflowOnly;
        this.defStyleAttr = menuStyleAttr;
        this.defStyleRes = menuStyleRes;
    }

    public void onDismiss() {
        // Dropping the cached popup means the next show builds a fresh one with the current
        // settings.
        popup = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public final PopupMenuWindow getPopup() {
        PopupMenuWindow newPopup;
        if (popup == null) {
            WindowManager defaultDisplay = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = defaultDisplay.getDefaultDisplay();
            Point point = new Point();
            // getRealSize gives the full physical display size, so the choice doesn't depend on
            // orientation or window insets.
            display.getRealSize(point);
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(
                    R.dimen.abc_cascading_menus_min_smallest_width)) {
                newPopup = new StandardMenuPopup(context, anchorView, defStyleAttr, defStyleRes,
                        overflow);
            } else {
                newPopup = new CompactMenuPopup(defStyleAttr, defStyleRes, context, anchorView, menu,
                        overflow);
            }
            newPopup.setMenu(menu);
            newPopup.setOnDismissListener(popupListener);
            newPopup.setAnchorView(anchorView);
            newPopup.setCallback(callback);
            newPopup.setModal(modal);
            newPopup.setGravity(gravity);
            popup = newPopup;
        }
        return popup;
    }

    public final void showAt(int x, int y, boolean centered, boolean forceShowIcon) {
        PopupMenuWindow menuPopup = getPopup();
        menuPopup.setForceShowIcon(forceShowIcon);
        if (centered) {
            // Masking with 7 keeps only the horizontal part of the absolute gravity; for
            // right-aligned popups x moves left by the anchor width.
            if ((Gravity.getAbsoluteGravity(gravity, SceneMap.getLayoutDirection(anchorView))
                    & 7) == Gravity.RIGHT) {
                // For example, x = 300 with a 120 px wide anchor gives an offset of 180.
                x -= anchorView.getWidth();
            }
            // Offsets and epicenter are set only in centered mode; otherwise the popup keeps
            // whatever offsets it already had.
            menuPopup.setHorizontalOffset(x);
            menuPopup.setVerticalOffset(y);
            // Half of a 48dp square centred on the touch point.
            int halfSize = (int) (context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            // With a density of 2.0, halfSize is 48, so a touch at (100, 200) gives the bounds
            // (52, 152, 148, 248).
            menuPopup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }
        menuPopup.show();
    }
}
