package app;

// Data an item view is bound to.
public interface ViewData {
}
