package app.ui;

// The layout delegate as injected; the factories use nothing of it but its type.
public interface LayoutDelegate {
}
