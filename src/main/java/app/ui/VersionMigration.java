package app.ui;

// The settings migration that records the launcher version (VERSION_NAME) after an update.
public class VersionMigration {
}
