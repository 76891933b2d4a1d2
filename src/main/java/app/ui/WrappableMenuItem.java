package app.ui;

// AndroidX's SupportMenuItem: a menu item that a framework wrapper can be made for.
public interface WrappableMenuItem extends androidx.core.internal.view.SupportMenuItem {
}
