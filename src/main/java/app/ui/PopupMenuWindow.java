/*
 * The setters only store values. The helper is made on the first show from the menu, anchor,
 * overflow flag and styles, and is reused for every later show. After that first show, changes to
 * gravity, callback, dismiss listener, menu and anchor don't reach the helper, while forceShowIcon
 * and the offsets are applied on every show.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;

// A menu shown as a popup: hands on to AppCompat's MenuPopupHelper, which builds the cascading or the
// single-list popup for the display. Settings are kept until show.
public abstract class PopupMenuWindow {
    public final Context context;
    public final int defStyleAttr;
    public final int defStyleRes;
    public final boolean overflow;
    public MenuBuilder menu;
    public View anchorView;
    public PopupWindow.OnDismissListener dismissListener;
    public MenuPresenter.Callback callback;
    public boolean modal;
    public int gravity = Gravity.START;
    public boolean forceShowIcon;
    public Integer horizontalOffset;
    public Integer verticalOffset;
    public Rect epicenterBounds;
    public MenuPopupHelper helper;

    protected PopupMenuWindow(Context context, View anchorView, int defStyleAttr, int defStyleRes, boolean overflow) {
        this.context = context;
        this.anchorView = anchorView;
        this.defStyleAttr = defStyleAttr;
        this.defStyleRes = defStyleRes;
        this.overflow = overflow;
    }

    public void setMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
        // Passed on at once when the helper already exists, so an existing helper gets the new
        // value too.
        if (helper != null) {
            helper.setForceShowIcon(forceShowIcon);
        }
    }

    public void setHorizontalOffset(int x) {
        this.horizontalOffset = x;
    }

    public void setVerticalOffset(int y) {
        this.verticalOffset = y;
    }

    public boolean isShowing() {
        // False before the first show, since no helper exists yet.
        return helper != null && helper.isShowing();
    }

    public void show() {
        if (helper == null) {
            helper = new MenuPopupHelper(context, menu, anchorView, overflow, defStyleAttr, defStyleRes);
            helper.setOnDismissListener(dismissListener);
            helper.setPresenterCallback(callback);
            helper.setGravity(gravity);
        }
        // Reapplied on each show, so a value set before the helper existed takes effect.
        helper.setForceShowIcon(forceShowIcon);
        // With neither offset set, the helper places the popup at its default position; with only
        // one set, the other counts as 0.
        if (horizontalOffset == null && verticalOffset == null) {
            helper.show();
            return;
        }
        int x = horizontalOffset != null ? horizontalOffset : 0;
        int y = verticalOffset != null ? verticalOffset : 0;
        // AppCompat's helper moves x left by the anchor's width for end gravity itself; the offset
        // given here already is.
        if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            // This is right gravity after start or end is resolved for the layout direction. An
            // anchor 120 wide and an offset of 10 pass x = 130, which the helper brings back to
            // 10.
            x += anchorView.getWidth();
        }
        helper.show(x, y);
    }
}
