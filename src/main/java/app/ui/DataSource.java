package app.ui;

// The notifications data source as injected (Payload's notificationHsiManager, SearchIndexer, TaskRunner).
public interface DataSource {
}
