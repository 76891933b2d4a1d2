package app.ui;

// The search helper as injected; the factories use nothing of it but its type.
public interface SearchHelper {
}
