package app.ui;

// The folder manager as injected; the factories use nothing of it but its type.
public interface FolderManager {
}
