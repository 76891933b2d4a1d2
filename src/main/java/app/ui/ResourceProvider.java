package app.ui;

// A registered dependency of SearchIndexer and LocationViewModel; the files use nothing of it but its type.
public final class ResourceProvider {
}
