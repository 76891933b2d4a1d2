package app.ui;

// Companion of PageConfig.
public final class PageConfigCompanion {
}
