package app.ui;

// The scroll holder as injected; the factories use nothing of it but its type.
public interface ScrollHolder {
}
