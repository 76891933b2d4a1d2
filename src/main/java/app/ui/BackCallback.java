package app.ui;

import android.window.OnBackInvokedCallback;

// A back-gesture callback registered with the window's OnBackInvokedDispatcher.
public interface BackCallback extends OnBackInvokedCallback {
}
