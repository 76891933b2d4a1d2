/*
 * Single-method contract; the reply target and its text are passed together.
 */
package app;

import app.ui.ItemClickListener;

// Where a notification's quick reply is sent; true when it went out.
public interface PanelHost {
    boolean addItem(ItemClickListener reply, CharSequence text);
}
